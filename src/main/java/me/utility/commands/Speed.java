/*
 * Implements a walk-speed command that sets the sender's own speed or, with the broader
 * permission, another online player's. onCommand checks the sender and permissions and picks the
 * target and argument, then hands the raw text to setSpeed. setSpeed validates the text, reports
 * the result to the sender and returns the float that onCommand applies with setWalkSpeed.
 */
package me.utility.commands;

import me.utility.Helper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Speed implements CommandExecutor{

	private Helper helper;
	
	public Speed(Helper helper){
		this.helper = helper;
	}
	
	 // Maps a value of 1-10 to a walk speed of 0.1-1.0; invalid input falls back to the default walk speed
	 private float setSpeed(String speed, Player p, String receiverName){
	    	
	    	// Returned when input is rejected, and the caller still applies it, so an argument
	    	// such as "abc" or "15" resets the target's speed to 0.2 instead of leaving it
	    	// unchanged.
	    	float nativeSpeed = 0.2f;
	    	
	    	try{
	    		float setSpeed;
		    	if(Integer.parseInt(speed) > 0 && Integer.parseInt(speed) < 11){
		            // The integer is multiplied by 0.1 as a double and then narrowed, so "5" gives
		            // 0.5f and "10" gives 1.0f.
		            setSpeed = (float) (Integer.parseInt(speed) * 0.1);
		    		if(p.getName() != receiverName){
		    			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] " + receiverName + "'s walk speed set to &l" + speed));
		    		} else {
		    			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] Own walk speed set to &l" + speed));
		    		}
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
	
	/**
	 * Always returns true, so Bukkit never prints the command's usage text, and a player with
	 * neither speed permission gets no reply at all.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(!(helper.isSenderPlayer(sender))){
			helper.showPlayerError(sender);
			return true;
		}
		
	    Player player = (Player) sender;
	    if(player.hasPermission("ux.speed.all")){
	    	// With two or more arguments the first names the target and the second the speed, and
	    	// any further arguments are ignored.
	    	if(args.length >= 2){	
	    		if(Bukkit.getServer().getPlayer(args[0]) != null){
	    			Player receiver = Bukkit.getPlayer(args[0]);
	    			receiver.setWalkSpeed(this.setSpeed(args[1], player, receiver.getName()));
	    		} else {
	    			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] &l'" + args[0] + "' &cnot found"));
	    		}
	    	} else if(args.length == 1) {
	    		player.setWalkSpeed(this.setSpeed(args[0], player, player.getName()));
	    	} else {
	    		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Speed value must be between &l1 and 10"));
	    	}
	    	
	    } else if(player.hasPermission("ux.speed.solo")){
	    	// Solo users may set only their own speed, so passing a target name as well produces
	    	// the range message.
	    	if(args.length == 1){
	    		player.setWalkSpeed(this.setSpeed(args[0], player, player.getName()));
	    	} else {
	    		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Speed value must be between &l1 and 10"));
	    	}
	    	
	    }
		
		return true;
		
	}
	
}
