/*
 * Moves the sender's current world to night for a player holding ux.night, with no reply;
 * non-players get the shared player-only error.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Night implements CommandExecutor {
    private Helper helper;

    public Night(Helper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!helper.isSenderPlayer(sender)) {
            helper.showPlayerError(sender);
            return true;
        } else {
            Player player = (Player) sender;
            if (player.hasPermission("ux.night")) {
                String currentWorldName = player.getWorld().getName();
                // 13000 ticks falls in the night part of the 24000-tick day; the world is reached
                // again by name and is the one the player stands in.
                Bukkit.getServer().getWorld(currentWorldName).setTime(13000);
            }
        }
        return true;
    }
}
