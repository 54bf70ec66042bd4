/*
 * Starts rain in the sender's world for a player with ux.rain, adds thunder on request, and sets
 * how long the weather lasts.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rain implements CommandExecutor {
    // automatically change the duration to 10 minutes
    private Helper helper;
    public Rain(Helper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!helper.isSenderPlayer(sender)) {
            helper.showPlayerError(sender);
            return true;
        } else {
            Player p = (Player) sender;
            if (p.hasPermission("ux.rain")) {
                p.getWorld().setStorm(true);
                // an argument containing "t" adds thunder
                if (args.length > 0 && args[0].contains("t")) {
                    p.getWorld().setThundering(true);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] stormy weather has been set"));
                } else {
                    p.getWorld().setThundering(false);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] rainy weather has been set"));
                }
                // Set after the weather changes; 12000 ticks at 20 ticks per second gives the ten
                // minutes.
                p.getWorld().setWeatherDuration(12000);
            }
        }
        return true;
    }
}
