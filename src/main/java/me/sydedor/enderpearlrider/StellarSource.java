/*
 * Helpers shared by the command and listener classes, which extend this class: '&' color-code
 * translation, sending a configured message by key, and a cached scheduler.
 */
package me.sydedor.enderpearlrider;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitScheduler;

public class StellarSource {

    /**
     * Always returns true, so a command handler can return its result directly.
     */
    public static boolean CSenderMessage(String section, CommandSender sender){
        sender.sendMessage(c(StellarCore.settings.getMessages().getString(section)));
        return true;
    }

    public static BukkitScheduler sh = Bukkit.getScheduler();

    public static String c(String msg){
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

}
