/*
 * Checks the day, night, rain, sun and AFK commands against the lines the stub World and Server
 * log for each change.
 */
package me.utility;

import static me.utility.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WorldTest {
    @Test
    void dayAndNightSetTheWorldsTime() throws Exception {
        // Day sets the time to 0 and night sets it to 13000, with no message to the player.
        assertEquals("world: time 0\nworld: time 13000\n", run("join Steve 0 64 0 ux.day ux.night", "Steve /day", "Steve /night"));
    }

    @Test
    void rainStartsAStormForTenMinutesWithThunderOnlyWhenAsked() throws Exception {
        // The argument t turns thunder on. Either way the message comes before the weather
        // duration of 12000 ticks, which is ten minutes at twenty ticks a second.
        assertEquals("world: storm true\nworld: thundering false\n"
                + "Steve <- [zUtilitiesX] rainy weather has been set\nworld: weather duration 12000\n"
                + "world: storm true\nworld: thundering true\n"
                + "Steve <- [zUtilitiesX] stormy weather has been set\nworld: weather duration 12000\n",
                run("join Steve 0 64 0 ux.rain", "Steve /rain", "Steve /rain t"));
    }

    @Test
    void sunEndsTheStorm() throws Exception {
        // Only the ending is compared because the /rain t lines come first. Sun clears the storm,
        // sets the same 12000 duration, then reports.
        assertTrue(run("join Steve 0 64 0 ux.rain ux.sun", "Steve /rain t", "Steve /sun").endsWith(
                "world: weather duration 12000\n"
                + "world: storm false\nworld: weather duration 12000\n"
                + "Steve <- [zUtilitiesX] sunny weather has been set\n"));
    }

    @Test
    void afkSetsTheIdleTimeoutFromZeroToSixtyMinutes() throws Exception {
        // 61, a non-number and a missing value are all refused alike and set no idle timeout,
        // while 15 is accepted and logged.
        String refused = "Steve <- [zUtilitiesX] AFK value must be between 0(unlimited) and 60(1 hour)\n";
        assertEquals("Steve <- [zUtilitiesX] AFK value has been set to 15 minutes\nserver: idle timeout 15\n"
                + refused + refused + refused,
                run("join Steve 0 64 0 ux.afk", "Steve /AFK 15", "Steve /AFK 61", "Steve /AFK x", "Steve /AFK"));
    }
}
