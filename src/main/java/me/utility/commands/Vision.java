/*
 * Gives night vision to the sender or, with the broader permission, to a named online player.
 * Permission is checked in order: the all permission first, then solo.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vision implements CommandExecutor {

	private Helper helper;
	
	public Vision(Helper helper){
		this.helper = helper;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(!(helper.isSenderPlayer(sender))){
			helper.showPlayerError(sender);
			return true;
		}
		
	    Player player = (Player) sender;
	    if(player.hasPermission("ux.vision.all")){	
	    	// With the all permission the first argument picks the target, and with no arguments
	    	// the sender gets the effect.
	    	if(args.length >= 1){
	    		if(Bukkit.getServer().getPlayer(args[0]) != null){
	    			Player receiver = Bukkit.getPlayer(args[0]);
	    			// A duration of Integer.MAX_VALUE keeps the effect on indefinitely, and the
	    			// two false flags turn off the ambient and particle display.
	    			receiver.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 1, false, false));
	    		} else {
	    			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX]&l'" + args[0] + "' &cnot found"));
	    		}
	    	} else {	    	
	    		player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 1, false, false));
	    	}
	    } else if(player.hasPermission("ux.vision.solo")){
    		// Solo users always receive the effect themselves, and any arguments are ignored.
    		player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 1, false, false));
	    }
		
		return true;
		
	}
	
}
