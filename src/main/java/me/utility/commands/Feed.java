/*
 * Fills hunger to 20, the full bar, either for the sender or for a named online player.
 * ux.feed.all is checked first and allows both, while ux.feed.solo only feeds the sender.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
    // target solo & target selection
    private Helper helper;

    public Feed(Helper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!helper.isSenderPlayer(sender)) {
            helper.showPlayerError(sender);
            return true;
        } else {
            Player player = (Player) sender;

            if (player.hasPermission("ux.feed.all")) {
                if (args.length >= 1) {
                    // The name is looked up among online players; an offline or unknown name gets
                    // a not-found message and nobody is fed.
                    if (Bukkit.getServer().getPlayer(args[0]) != null) {
                        Player receiver = Bukkit.getPlayer(args[0]);
                        receiver.setFoodLevel(20);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] " + receiver.getName() + " has been fed"));
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] &l'" + args[0] + "' &cnot found"));
                    }
                } else {
                    player.setFoodLevel(20);
                }
            } else if (player.hasPermission("ux.feed.solo")) {
                player.setFoodLevel(20);
            }
        }
        return true;
    }
}
