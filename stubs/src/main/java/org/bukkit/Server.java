// Stand-in for a Minecraft server and the Bukkit API's Server (see README.md). It loads one plugin
// as a server does (plugin.yml, its main class, onEnable), then takes console lines:
//   join NAME X Y Z [PERMISSION ...]   player NAME comes online in world "world" holding those permissions
//   NAME /COMMAND [ARGS ...]           that player types the command
//   /COMMAND [ARGS ...]                the console types it
// and prints each message sent and each change made to a player, the world or the server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Consumer<String> out;
    private final ConsoleCommandSender console = new ConsoleCommandSender(this);
    private final World world = new World(this, "world");
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public Server(Consumer<String> out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out::println);
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                server.handle(line);
            }
        }
    }

    /** Loads the plugin whose plugin.yml the loader holds, and enables it. */
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(key(name.toString()), new PluginCommand(name.toString()));
        }
        Bukkit.setServer(this);
        ((JavaPlugin) Class.forName(description.get("main").toString(), true, loader).getDeclaredConstructor().newInstance()).onEnable();
    }

    /** Takes one console line. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join") && words.length >= 5) {
            try {
                Location at = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                Player player = new Player(this, words[1], at, Arrays.asList(words).subList(5, words.length));
                players.put(key(words[1]), player);
                log(words[1] + " joined at " + at);
                return;
            } catch (NumberFormatException e) {
                // falls through to "cannot read"
            }
        }
        int typed = words[0].startsWith("/") ? 0 : 1;
        CommandSender sender = typed == 0 ? console : getPlayer(words[0]);
        PluginCommand command = typed < words.length && words[typed].startsWith("/") ? getPluginCommand(words[typed].substring(1)) : null;
        if (sender == null || command == null || command.getExecutor() == null) {
            log("cannot read: " + line);
            return;
        }
        try {
            // The return value is ignored. Bukkit sends the command's usage from plugin.yml when
            // onCommand returns false.
            command.getExecutor().onCommand(sender, command, words[typed].substring(1), Arrays.copyOfRange(words, typed + 1, words.length));
        } catch (RuntimeException e) {
            log("error in " + line + ": " + e);
        }
    }

    public void log(String line) {
        out.accept(line);
    }

    /** Prints a message that someone received, without its colour codes, as a plain console shows it. */
    public void message(String receiver, String message) {
        log(receiver + " <- " + message.replaceAll("\u00A7[0-9a-fk-or]", ""));
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /**
     * Matches the exact name only, ignoring case. Bukkit also matches a unique name prefix.
     */
    public Player getPlayer(String name) {
        return players.get(key(name));
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(key(name));
    }

    /**
     * Only prints. A real server kicks players idle for that many minutes, and 0 disables this.
     */
    public void setIdleTimeout(int threshold) {
        log("server: idle timeout " + threshold);
    }
}
