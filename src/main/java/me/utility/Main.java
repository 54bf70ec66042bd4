/*
 * Plugin entry point: on enable it stores itself in a static field, creates one Helper and hands
 * that same instance to the executor of each command it registers. It also keeps named warp
 * locations in memory, where lookups, additions and removals each report their outcome to the
 * sender who asked.
 */
package me.utility;

import java.util.HashMap;

import me.utility.commands.AFK;
import me.utility.commands.Craft;
import me.utility.commands.Day;
import me.utility.commands.Feed;
import me.utility.commands.Fly;
import me.utility.commands.Fspeed;
import me.utility.commands.Gm;
import me.utility.commands.Heal;
import me.utility.commands.Night;
import me.utility.commands.Rain;
import me.utility.commands.Speed;
import me.utility.commands.Sun;
import me.utility.commands.Vision;
import me.utility.commands.Warp;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    /**
     * Warps live only in this map, so they start empty on each enable and are not written anywhere
     * by this class.
     */
    private HashMap<String, Location> warps = new HashMap<>();

    /**
     * Returns the stored location, or null after telling the sender the name is not found, so
     * callers must check for null. Names match exactly, so 'Spawn' and 'spawn' are different
     * warps.
     */
    public Location getWarp(String name,CommandSender sender) {
        if (!warps.isEmpty() && warps.containsKey(name)) {
            return warps.get(name);
        } else {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&3[zUtilitiesX] &lwarp '" + name + "' &cnot found"));
        }
        return null;
    }
    /**
     * An existing name is never overwritten: the sender is told it already exists and the old
     * location stays.
     */
    public void setWarp(String name,Location location, CommandSender sender) {
        if (warps.containsKey(name)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&3[zUtilitiesX] &l warp '" + name + "' &calready exist"));
        } else {
            warps.put(name, location);
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&3[zUtilitiesX] &l warp '" + name + "' &aadded"));
        }
    }
    public void deleteWarp(String name, CommandSender sender) {
        if (warps.containsKey(name)) {
            warps.remove(name);
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a&l warp '" + name + "' &chas been successfully deleted"));
        } else {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&c&l warp '" + name + "' &cnot found"));
        }
    }

    private Helper helper;
    public static Main plugin;

    public Helper getHelper() {
        return helper;
    }
    /**
     * Returns null until onEnable has run, because the field is only assigned there.
     */
    public static Main getPlugin(){
        return plugin;
    }

    @Override
    public void onEnable() {
        // Plugin startup logic
        plugin = this;
        // The Helper must exist before the executors below are built, since each one receives it
        // through its constructor.
        this.helper = new Helper();
        helper.showLoaded();

        getCommand("AFK").setExecutor(new AFK(helper));
        getCommand("craft").setExecutor(new Craft(helper));
        getCommand("day").setExecutor(new Day(helper));
        getCommand("feed").setExecutor(new Feed(helper));
        getCommand("fly").setExecutor(new Fly(helper));
        getCommand("fspeed").setExecutor(new Fspeed(helper));
        getCommand("gm").setExecutor(new Gm(helper));
        getCommand("heal").setExecutor(new Heal(helper));
        getCommand("night").setExecutor(new Night(helper));
        getCommand("rain").setExecutor(new Rain(helper));
        getCommand("speed").setExecutor(new Speed(helper));
        getCommand("sun").setExecutor(new Sun(helper));
        getCommand("vision").setExecutor(new Vision(helper));
        getCommand("warp").setExecutor(new Warp(helper));
    }
}
