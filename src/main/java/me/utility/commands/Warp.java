/*
 * Handles the warp command by passing names and the sender to the plugin instance from
 * Main.getPlugin(), which stores, deletes and looks up warp locations. Managers can add or delete
 * a warp with two arguments or teleport with one. Teleport-only users can only teleport, using
 * exactly one name.
 */
package me.utility.commands;

import me.utility.Helper;
import me.utility.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp implements CommandExecutor{

	private Helper helper;
	
	public Warp(Helper helper){
		this.helper = helper;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(!(helper.isSenderPlayer(sender))){
			helper.showPlayerError(sender);
			return true;
		}
		
		Player player = (Player) sender;
		
		if(player.hasPermission("ux.warp.manage")){	
			// If two or more arguments start with a word other than add or del, the command falls
			// through without any message.
			if(args.length >= 2){
				if(args[0].equalsIgnoreCase("add")){
					// The sender's current position is stored as the location for the given name.
					Main.getPlugin().setWarp(args[1], player.getLocation(), sender);
				} else if(args[0].equalsIgnoreCase("del")){
					Main.getPlugin().deleteWarp(args[1], sender);
				}
			} else if(args.length == 1) {	
				// A null result gives no location, so neither the teleport nor the confirmation
				// happens.
				Location warpLocation = Main.getPlugin().getWarp(args[0], sender);
				if(warpLocation != null){
					player.teleport(warpLocation);
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] teleported to " + args[0]));
				}
			} else {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Use /warp [add|del] name"));
			}
		
		} else if(player.hasPermission("ux.warp.tp")){
			// Teleport-only users need exactly one argument, so add and del are not reachable for
			// them.
			if(args.length == 1){
				Location warpLocation = Main.getPlugin().getWarp(args[0], sender);
				if(warpLocation != null){
					player.teleport(warpLocation);
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] teleported to " + args[0]));
				}
			} else {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] Use /warp [warpname] - Please provide a valid warp name"));
			}
		}
		
		// Returning true suppresses Bukkit's usage text even for unrecognised argument
		// combinations.
		return true;
		
	}
	
}
