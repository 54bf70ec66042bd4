package me.utility;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

/** Starts the plugin on the stand-in server as a server does, through plugin.yml on the test class path. */
final class Console {
    private Console() {
    }

    /** Types the lines on the server's console and returns what the commands printed, a line each (joins aside). */
    static String run(String... lines) throws Exception {
        List<String> out = new ArrayList<>();
        Server server = new Server(out::add);
        server.load(Console.class.getClassLoader());
        StringBuilder printed = new StringBuilder();
        for (String line : lines) {
            // Cleared for each line so that only what that line caused is kept. This also drops
            // the plugin's load message.
            out.clear();
            server.handle(line);
            // A join prints only its "joined at" line, and the tests leave that line out of their
            // expected text.
            if (!line.startsWith("join ")) {
                for (String printedLine : out) {
                    printed.append(printedLine).append('\n');
                }
            }
        }
        return printed.toString();
    }
}
