// Stand-in for the Bukkit API (see README.md): the class a plugin's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    /** The command plugin.yml declares under that name, ignoring case; null for one it does not declare. */
    public PluginCommand getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }
}
