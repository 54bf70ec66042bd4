/*
 * Clears rain in the world the sending player stands in and sends a confirmation, but only for
 * holders of the sun permission.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sun implements CommandExecutor {

	private Helper helper;
	
	public Sun(Helper helper){
		this.helper = helper;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(!(helper.isSenderPlayer(sender))){
			helper.showPlayerError(sender);
			return true;
		}
		
		Player p = (Player) sender;
				
		if(p.hasPermission("ux.sun")){
			p.getWorld().setStorm(false);
			// The duration is in server ticks, so the clear spell lasts 12000 ticks before the
			// weather may change again.
			p.getWorld().setWeatherDuration(12000);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] sunny weather has been set"));
		}
	
		return true;
		
	}
	
}
