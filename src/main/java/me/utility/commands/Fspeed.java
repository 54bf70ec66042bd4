/*
 * Sets fly speed from a level of 1 to 10, either for the sender or, with ux.fspeed.all and two
 * arguments, for a named online player. setFSpeed both converts the level and sends the report, so
 * the caller applies the returned value without sending its own confirmation.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fspeed implements CommandExecutor {
    // target solo & speed selection
    private Helper helper;

    public Fspeed(Helper helper) {
        this.helper = helper;
    }

    //speed, player, target
    private float setFSpeed(String speed, Player p, String receiverName){
        // Fallback returned for bad input, so an invalid level does not leave the speed unchanged
        // but sets it to 0.2.
        float nativeSpeed = 0.2f;
        try {
            if (Integer.parseInt(speed) > 0 && Integer.parseInt(speed) < 11) {
                // Level times 0.1, e.g. '3' becomes 0.3 and '10' becomes 1.0, the top of the range
                // setFlySpeed accepts.
                float setSpeed = (float) (Integer.parseInt(speed) * 0.1);
                if (p.getName() != receiverName) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] " + receiverName + "'s fly speed set to &l" + speed));
                    return setSpeed;
                }
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] Own fly speed set to &l" + speed));
                return setSpeed;
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Speed value must be between &l1 and 10"));
                return nativeSpeed;
            }
        } catch(NumberFormatException e){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Speed value must be between &l1 and 10"));
            return nativeSpeed;
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!helper.isSenderPlayer(sender)) {
            helper.showPlayerError(sender);
            return true;
        } else {
            Player player = (Player) sender;
            if (player.hasPermission("ux.fspeed.all")) {
                // With two or more arguments, the first is the target name and the second the
                // level; extra arguments are ignored.
                if (args.length >= 2) {
                    if (Bukkit.getServer().getPlayer(args[0]) != null) {
                        Player receiver = Bukkit.getPlayer(args[0]);
                        receiver.setFlySpeed(setFSpeed(args[1],player,receiver.getName()));
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] &l'" + args[0] + "' &cnot found"));
                    }
                } else if (args.length == 1) {
                    player.setFlySpeed(setFSpeed(args[0],player,player.getName()));
                } else {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Speed value must be between &l1 and 10"));
                }
            } else if (player.hasPermission("ux.fspeed.solo")) {
                if (args.length == 1) {
                    player.setFlySpeed(setFSpeed(args[0],player,player.getName()));
                } else {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Speed value must be between &l1 and 10"));
                }
            }
        }
        return true;
    }
}
