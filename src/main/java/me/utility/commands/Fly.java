/*
 * Toggles flight for the sender, or with ux.fly.all for a named online player, and tells whoever
 * was toggled whether fly is now on or off. ux.fly.all takes precedence; ux.fly.solo holders can
 * only toggle themselves, and any arguments are ignored.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
    // target solo & fly selection
    private Helper helper;

    public Fly(Helper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!helper.isSenderPlayer(sender)) {
            helper.showPlayerError(sender);
            return true;
        } else {
            Player player = (Player) sender;
            if (player.hasPermission("ux.fly.all")) {
                if (args.length >= 1) {
                    if (Bukkit.getServer().getPlayer(args[0]) != null) {
                        Player receiver = Bukkit.getPlayer(args[0]);
                        // Permission is flipped first and setFlying then follows it, so enabling
                        // puts the player straight into flight and disabling drops them. Bukkit
                        // rejects setFlying(true) while flight is still disallowed, so this order
                        // matters.
                        receiver.setAllowFlight(!receiver.getAllowFlight());
                        receiver.setFlying(receiver.getAllowFlight());
                        // The confirmation goes to the receiver, not the sender; the sender gets a
                        // message only when the name is not found.
                        if (receiver.getAllowFlight()) {
                            receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] Fly enabled"));
                        } else {
                            receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Fly disabled"));
                        }
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] &l'" + args[0] + "' &cnot found"));
                    }
                } else {
                    // With no argument, an ux.fly.all holder toggles their own flight exactly as a
                    // solo holder would.
                    player.setAllowFlight(!player.getAllowFlight());
                    player.setFlying(player.getAllowFlight());
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', (player.getAllowFlight()) ? "&3[zUtilitiesX] Fly enabled" : "&c[zUtilitiesX] Fly disabled"));
                }
            } else if (player.hasPermission("ux.fly.solo")) {
                player.setAllowFlight(!player.getAllowFlight());
                player.setFlying(player.getAllowFlight());
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', (player.getAllowFlight()) ? "&3[zUtilitiesX] Fly enabled" : "&c[zUtilitiesX] Fly disabled"));
            }
        }
        return true;
    }
}
