/*
 * Formats plugin messages with ampersand color codes and sends them either to the server console
 * or to a command sender. It also tells players apart from other senders, so each command executor
 * can refuse non-player use in the same way.
 */
package me.utility;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/*
    isSenderPlayer - will check if CommandSender is a player
    showPlayerError - will show a messaga error is CommandSender is not a player
*/
public class Helper {
    public void showError(String issue){
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
                "&3[zUtilitiesX] <!> An issue has been detected : " + issue));
    }
    public void showSuccess(String success){
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
                "&3[zUtilitiesX] Successfully loaded " + success));
    }
    /**
     * Unlike showSuccess, this takes no argument and prints a fixed line; Main calls it once when
     * the plugin is enabled.
     */
    public void showLoaded(){
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
                "&3[zUtilitiesX] Successfully loaded."));
    }
    public boolean isSenderPlayer(CommandSender sender){
        return sender instanceof Player;
    }
    public void showPlayerError(CommandSender sender){
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] Only &bplayer &ccan use this command."));
    }
}
