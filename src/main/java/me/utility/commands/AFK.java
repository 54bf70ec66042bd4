/*
 * Lets a player with ux.afk set the server's idle timeout in minutes from the first argument. Only
 * whole numbers from 0 to 60 are accepted, and anything else gets the same range message.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AFK implements CommandExecutor {
    private Helper helper;
    public AFK(Helper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!helper.isSenderPlayer(sender)) {
            helper.showPlayerError(sender);
            return true;
        } else {
            Player p = (Player) sender;
            // A player without the permission gets no reply at all.
            if (p.hasPermission("ux.afk")) {
                int afkTime = 0;
                if (args.length > 0) {
                    try {
                        // Bounds are inclusive: '0' and '60' pass, while '61' or '-1' are
                        // rejected, and a non-number such as 'ten' lands in the catch below.
                        // Rejected input returns before the timeout is touched.
                        if (Integer.parseInt(args[0]) >= 0 && Integer.parseInt(args[0]) <= 60) {
                            afkTime = Integer.parseInt(args[0]);
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[zUtilitiesX] AFK value has been set to &l" + args[0] + " minutes"));
                        } else {
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] AFK value must be between 0(unlimited) and 60(1 hour)"));
                            return true;
                        }
                    } catch (NumberFormatException e) {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] AFK value must be between 0(unlimited) and 60(1 hour)"));
                        return true;
                    }
                    // Reached only after validation, e.g. '15' sets a 15-minute timeout; with no
                    // argument the else branch only shows the range message.
                    Bukkit.getServer().setIdleTimeout(afkTime);
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] AFK value must be between 0(unlimited) and 60(1 hour)"));
                }
            }
        }
        return true;
    }
}
