// Stand-in for the Bukkit API (see README.md): an online player, whose every change the server prints.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final Collection<String> permissions;
    private Location location;
    private boolean allowFlight;
    private GameMode gameMode = GameMode.SURVIVAL;
    private final Map<PotionEffectType, PotionEffect> potionEffects = new LinkedHashMap<>();

    public Player(Server server, String name, Location location, Collection<String> permissions) {
        this.server = server;
        this.name = name;
        this.location = location;
        this.permissions = permissions;
    }

    private void changed(String change) {
        server.log(name + ": " + change);
    }

    @Override
    public void sendMessage(String message) {
        server.message(name, message);
    }

    public String getName() {
        return name;
    }

    /**
     * Only the listed permissions count here; real Bukkit also grants a permission's default, for
     * example to operators.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
        changed("moved to " + location);
    }

    public void openWorkbench(Location location, boolean force) {
        changed("workbench opened");
    }

    public void setFoodLevel(int value) {
        changed("food level " + value);
    }

    public void setHealth(double health) {
        changed("health " + health);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        changed("allow flight " + flight);
    }

    /**
     * Sets flying even when flight is not allowed, where Bukkit throws IllegalArgumentException.
     */
    public void setFlying(boolean value) {
        changed("flying " + value);
    }

    /**
     * There is no range check here, whereas Bukkit throws IllegalArgumentException for a speed
     * outside -1 to 1.
     */
    public void setFlySpeed(float value) {
        changed("fly speed " + value);
    }

    public void setWalkSpeed(float value) {
        changed("walk speed " + value);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
        changed("game mode " + mode);
    }

    /** A copy, so that a caller may remove effects while it walks them. */
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(potionEffects.values());
    }

    public void addPotionEffect(PotionEffect effect) {
        potionEffects.put(effect.getType(), effect);
        changed("potion effect " + effect.getType() + " added");
    }

    public void removePotionEffect(PotionEffectType type) {
        potionEffects.remove(type);
        changed("potion effect " + type + " removed");
    }
}
