// Stand-in for the Bukkit API (see README.md).
package org.bukkit.potion;

public enum PotionEffectType {
    NIGHT_VISION
}
