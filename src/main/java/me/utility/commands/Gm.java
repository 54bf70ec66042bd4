/*
 * Changes game mode by number (0 survival, 1 creative, 2 adventure, 3 spectator), either for the
 * sender or, with ux.gm.all and two arguments, for a named online player. selectGM turns the
 * number into a mode and sends the confirmation or error itself. The caller then applies whatever
 * mode it returns.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gm implements CommandExecutor {
    // target solo & gamemode selection
    private Helper helper;

    public Gm(Helper helper) {
        this.helper = helper;
    }

    private GameMode selectGM(String gm, Player p){
        // Starting from the player's current mode means any rejected input hands that mode back,
        // so setGameMode leaves the player as they were.
        GameMode selected = p.getGameMode();
        try {
            // The number is parsed again for each check and for the switch. A value like '4' or
            // '-1' fails the range test, and 'c' throws and is caught below; both give the same
            // error.
            if (Integer.parseInt(gm) >= 0 && Integer.parseInt(gm) < 4) {
                switch (Integer.parseInt(gm)) {
                    case 0:
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] Gamemode set to &lsurvival"));
                        selected = GameMode.SURVIVAL;
                        break;
                    case 1:
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] Gamemode set to &lcreative"));
                        selected = GameMode.CREATIVE;
                        break;
                    case 2:
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] Gamemode set to &ladventure"));
                        selected = GameMode.ADVENTURE;
                        break;
                    case 3:
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] Gamemode set to &lspectator"));
                        selected = GameMode.SPECTATOR;
                        break;
                }
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Gamemode value must be between &b0 and 3"));
            }
        } catch(NumberFormatException e){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Gamemode value must be between &b0 and 3"));
        }
        return selected;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!helper.isSenderPlayer(sender)) {
            helper.showPlayerError(sender);
            return true;
        } else {
            Player player = (Player) sender;
            if (player.hasPermission("ux.gm.all")) {
                if (args.length >= 2) {
                    if (Bukkit.getServer().getPlayer(args[0]) != null) {
                        Player receiver = Bukkit.getPlayer(args[0]);
                        // selectGM is given the receiver, so both the confirmation and any error
                        // about the mode number go to the target player. The sender hears nothing
                        // unless the name is not found.
                        receiver.setGameMode(selectGM(args[1],receiver));
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] &l'" + args[0] + "' &cnot found"));
                    }
                } else if (args.length == 1) {
                    player.setGameMode(selectGM(args[0],player));
                } else {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Gamemode value must be between &b0 and 3"));
                }
            } else if (player.hasPermission("ux.gm.solo")) {
                // Solo holders need exactly one argument, the number; naming another player counts
                // as a wrong argument count.
                if (args.length == 1) {
                    player.setGameMode(selectGM(args[0],player));
                } else {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Gamemode value must be between &b0 and 3"));
                }
            }
        }
        return true;
    }
}
