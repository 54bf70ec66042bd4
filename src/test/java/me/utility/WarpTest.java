/*
 * Checks the warp command with two roles. Steve, holding ux.warp.manage, adds and deletes warps,
 * and Alex, holding ux.warp.tp, teleports to them.
 */
package me.utility;

import static me.utility.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WarpTest {
    /**
     * Steve stands at 10 64 10, so a teleport to his warp differs visibly from Alex's start at the
     * origin.
     */
    private static final String STEVE = "join Steve 10 64 10 ux.warp.manage";
    private static final String ALEX = "join Alex 0 64 0 ux.warp.tp";

    @Test
    void aWarpOnePlayerAddsTakesAnotherThere() throws Exception {
        // Alex lands on Steve's coordinates, showing that the warp keeps the location of the
        // player who added it.
        assertEquals("Steve <- [zUtilitiesX]  warp 'home' added\n"
                + "Alex: moved to world 10.0 64.0 10.0\n"
                + "Alex <- [zUtilitiesX] teleported to home\n",
                run(STEVE, ALEX, "Steve /warp add home", "Alex /warp home"));
    }

    @Test
    void warpRefusesATakenNameAMissingWarpAndAMissingName() throws Exception {
        // Adding a name twice is refused. Deleting the warp makes Alex's later lookup fail. A bare
        // /warp shows the usage line that matches each player's permission.
        assertEquals("Steve <- [zUtilitiesX]  warp 'home' added\n"
                + "Steve <- [zUtilitiesX]  warp 'home' already exist\n"
                + "Steve <-  warp 'home' has been successfully deleted\n"
                + "Alex <- [zUtilitiesX] warp 'home' not found\n"
                + "Alex <- [zUtilitiesX] Use /warp [warpname] - Please provide a valid warp name\n"
                + "Steve <- [zUtilitiesX] Use /warp [add|del] name\n",
                run(STEVE, ALEX, "Steve /warp add home", "Steve /warp add home", "Steve /warp del home",
                        "Alex /warp home", "Alex /warp", "Steve /warp"));
    }
}
