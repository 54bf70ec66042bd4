/*
 * Restores health to 20, fills hunger to 20 and clears every active potion effect, either for the
 * sender or, with ux.heal.all and a name, for that online player. ux.heal.all is checked first;
 * ux.heal.solo only heals the sender and ignores arguments.
 */
package me.utility.commands;

import java.util.function.Consumer;

import me.utility.Helper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class Heal implements CommandExecutor {
    // target solo & target selection
    private Helper helper;

    public Heal(Helper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!helper.isSenderPlayer(sender)) {
            helper.showPlayerError(sender);
            return true;
        } else {
            Player player = (Player) sender;
            if (player.hasPermission("ux.heal.all")) {
                if (args.length >= 1) {
                    if (Bukkit.getServer().getPlayer(args[0]) != null) {
                        Player receiver = Bukkit.getPlayer(args[0]);
                        // Health and food are set to 20 directly rather than raised by an amount,
                        // so the result does not depend on the current values.
                        receiver.setHealth(20);
                        receiver.setFoodLevel(20);
                        // Each active effect is removed by its type, which also clears helpful
                        // effects such as speed or regeneration, not just harmful ones.
                        receiver.getActivePotionEffects().forEach(new Consumer<PotionEffect>() {
                            @Override
                            public void accept(PotionEffect potionEffect) {
                                receiver.removePotionEffect(potionEffect.getType());
                            }
                        });
                        // Only the sender is told; the healed player gets no message.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[zUtilitiesX] " + receiver.getName() + " has been healed"));
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[zUtilitiesX] &l'" + args[0] + "' &cnot found"));
                    }
                } else {
                    // An ux.heal.all holder without an argument is healed exactly as a solo holder
                    // is, with no confirmation in either case.
                    player.setHealth(20);
                    player.setFoodLevel(20);
                    player.getActivePotionEffects().forEach(new Consumer<PotionEffect>() {
                        @Override
                        public void accept(PotionEffect potionEffect) {
                            player.removePotionEffect(potionEffect.getType());
                        }
                    });
                }
            } else if (player.hasPermission("ux.heal.solo")) {
                player.setHealth(20);
                player.setFoodLevel(20);
                player.getActivePotionEffects().forEach(new Consumer<PotionEffect>() {
                    @Override
                    public void accept(PotionEffect potionEffect) {
                        player.removePotionEffect(potionEffect.getType());
                    }
                });
            }
        }
        return true;
    }
}
