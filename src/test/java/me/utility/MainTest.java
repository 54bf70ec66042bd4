/*
 * Loads the plugin into the stub server the way a real server would, then checks two things: the
 * console gets the enable message first, and each of the fourteen commands typed at the console
 * gets exactly one "Only player" refusal.
 */
package me.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void loadsThroughPluginYmlAndEveryCommandTellsTheConsoleOnlyPlayersMayUseIt() throws Exception {
        List<String> out = new ArrayList<>();
        Server server = new Server(out::add);
        server.load(getClass().getClassLoader());
        assertEquals("console <- [zUtilitiesX] Successfully loaded.", out.remove(0));
        for (String command : new String[] {"AFK", "craft", "day", "feed", "fly", "fspeed", "gm", "heal", "night", "rain", "speed", "sun", "vision", "warp"}) {
            server.handle("/" + command);
            // The command name is the assertion message, so a failure says which command printed
            // something else; out.remove(0) throws if a command printed nothing.
            assertEquals("console <- [zUtilitiesX] Only player can use this command.", out.remove(0), command);
        }
        // Checks that no command printed anything beyond its one refusal.
        assertEquals(0, out.size());
    }
}
