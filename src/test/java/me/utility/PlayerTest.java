/*
 * Runs player commands through Console.run and compares the whole printed transcript. Lines of the
 * form "Name: ..." are changes logged by the stub Player, and lines of the form "Name <- ..." are
 * messages that player received. Players join holding the permissions listed after their
 * coordinates: a ".all" permission lets the sender name a target, while ".solo" holders cannot act
 * on others.
 */
package me.utility;

import static me.utility.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PlayerTest {
    /**
     * Alex holds no permissions and serves only as a named target.
     */
    private static final String ALEX = "join Alex 0 64 0";

    @Test
    void craftOpensAWorkbench() throws Exception {
        assertEquals("Steve: workbench opened\n", run("join Steve 0 64 0 ux.craft", "Steve /craft"));
    }

    @Test
    void feedFillsHungerOfTheSenderOrOfAPlayerNamedWithFeedAll() throws Exception {
        // Steve feeding himself prints no message, while feeding Alex tells Steve. An unknown name
        // is reported in quotes. Sam holds only ux.feed.solo, so although he names Alex, it is Sam
        // who gets fed.
        assertEquals("Steve: food level 20\n"
                + "Alex: food level 20\nSteve <- [zUtilitiesX] Alex has been fed\n"
                + "Steve <- [zUtilitiesX] 'Nobody' not found\n"
                + "Sam: food level 20\n",
                run("join Steve 0 64 0 ux.feed.all", ALEX, "join Sam 0 64 0 ux.feed.solo",
                        "Steve /feed", "Steve /feed Alex", "Steve /feed Nobody", "Sam /feed Alex"));
    }

    @Test
    void flyTogglesFlightOfTheSenderOrOfAPlayerNamedWithFlyAll() throws Exception {
        // The second /fly turns flight off again. Enabling flight for Alex sends the confirmation
        // to Alex, not to Steve.
        assertEquals("Steve: allow flight true\nSteve: flying true\nSteve <- [zUtilitiesX] Fly enabled\n"
                + "Steve: allow flight false\nSteve: flying false\nSteve <- [zUtilitiesX] Fly disabled\n"
                + "Alex: allow flight true\nAlex: flying true\nAlex <- [zUtilitiesX] Fly enabled\n",
                run("join Steve 0 64 0 ux.fly.all", ALEX, "Steve /fly", "Steve /fly", "Steve /fly Alex"));
    }

    @Test
    void speedAndFspeedMapOneToTenOntoATenthEachAndFallBackToTheDefault() throws Exception {
        // Runs one script for both commands; each pair holds the command and the word that its
        // messages and logged change use.
        for (String[] command : new String[][] {{"speed", "walk"}, {"fspeed", "fly"}}) {
            String refused = "[zUtilitiesX] Speed value must be between 1 and 10\n";
            String kind = command[1] + " speed ";
            // Values map to tenths, so 5 gives 0.5 and 10 gives 1.0. The values 11 and x are
            // refused and still reset the speed to the default 0.2. Sam, holding only .solo, is
            // refused when he names Alex, and nothing changes.
            assertEquals("Steve <- [zUtilitiesX] Own " + kind + "set to 5\nSteve: " + kind + "0.5\n"
                    + "Steve <- [zUtilitiesX] Alex's " + kind + "set to 10\nAlex: " + kind + "1.0\n"
                    + "Steve <- " + refused + "Steve: " + kind + "0.2\n"
                    + "Steve <- " + refused + "Steve: " + kind + "0.2\n"
                    + "Sam <- " + refused,
                    run("join Steve 0 64 0 ux." + command[0] + ".all", ALEX, "join Sam 0 64 0 ux." + command[0] + ".solo",
                            "Steve /" + command[0] + " 5", "Steve /" + command[0] + " Alex 10",
                            "Steve /" + command[0] + " 11", "Steve /" + command[0] + " x", "Sam /" + command[0] + " Alex 5"),
                    command[0]);
        }
    }

    @Test
    void gmMapsZeroToThreeOntoTheGameModesAndKeepsTheModeForOtherValues() throws Exception {
        // A refused value still sets the game mode again, to the CREATIVE left by /gm 1, so each
        // refusal prints two lines.
        String refused = "Steve <- [zUtilitiesX] Gamemode value must be between 0 and 3\nSteve: game mode CREATIVE\n";
        // The values 0, 2, 3 and 1 give survival, adventure, spectator and creative; 4 and x take
        // the refused path.
        assertEquals("Steve <- [zUtilitiesX] Gamemode set to survival\nSteve: game mode SURVIVAL\n"
                + "Steve <- [zUtilitiesX] Gamemode set to adventure\nSteve: game mode ADVENTURE\n"
                + "Steve <- [zUtilitiesX] Gamemode set to spectator\nSteve: game mode SPECTATOR\n"
                + "Steve <- [zUtilitiesX] Gamemode set to creative\nSteve: game mode CREATIVE\n"
                + refused + refused
                + "Alex <- [zUtilitiesX] Gamemode set to creative\nAlex: game mode CREATIVE\n",
                run("join Steve 0 64 0 ux.gm.all", ALEX, "Steve /gm 0", "Steve /gm 2", "Steve /gm 3", "Steve /gm 1",
                        "Steve /gm 4", "Steve /gm x", "Steve /gm Alex 1"));
    }

    @Test
    void visionGivesNightVisionAndHealTakesEveryEffectAway() throws Exception {
        // Vision prints no message. Heal sets health to 20.0 and food to 20 and removes the night
        // vision added earlier; only healing another player tells the sender.
        assertEquals("Steve: potion effect NIGHT_VISION added\nAlex: potion effect NIGHT_VISION added\n"
                + "Steve: health 20.0\nSteve: food level 20\nSteve: potion effect NIGHT_VISION removed\n"
                + "Alex: health 20.0\nAlex: food level 20\nAlex: potion effect NIGHT_VISION removed\n"
                + "Steve <- [zUtilitiesX] Alex has been healed\n",
                run("join Steve 0 64 0 ux.vision.all ux.heal.all", ALEX,
                        "Steve /vision", "Steve /vision Alex", "Steve /heal", "Steve /heal Alex"));
    }

    @Test
    void aPlayerWithoutACommandsPermissionsChangesNothingWithIt() throws Exception {
        // Without permissions not even a refusal is printed, so the transcript is empty.
        assertEquals("", run("join Steve 0 64 0", ALEX, "Steve /AFK 5", "Steve /craft", "Steve /day", "Steve /feed",
                "Steve /fly", "Steve /fspeed 5", "Steve /gm 1", "Steve /heal", "Steve /night", "Steve /rain",
                "Steve /speed 5", "Steve /sun", "Steve /vision", "Steve /warp add home", "Steve /warp home"));
    }
}
