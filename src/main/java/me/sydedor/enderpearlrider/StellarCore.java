/*
 * Entry point for the pearl-riding plugin. On enable it logs a colored console line and builds the
 * pearl listener and the reload command, which each register themselves with the server. It then
 * keeps this instance and loads settings through the shared config manager.
 */
package me.sydedor.enderpearlrider;

import me.sydedor.enderpearlrider.commands.AdvancedCommands;
import me.sydedor.enderpearlrider.listeners.EnderPearlR;
import me.sydedor.enderpearlrider.management.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class StellarCore extends JavaPlugin {

    /**
     * Single manager read by the listener and the command classes, so reloading it changes what
     * they see.
     */
    public static ConfigManager settings = ConfigManager.getInstance();
    private EnderPearlR enderPearlR;
    private AdvancedCommands advancedCommands;
    private static StellarCore core;

    @Override
    public void onEnable(){

        Bukkit.getConsoleSender().sendMessage(StellarSource.c("&9EnderPearlRider &fenabled! &8- &7by Alex"));
        enderPearlR = new EnderPearlR(this);
        advancedCommands = new AdvancedCommands(this);
        core = this;
        settings.setup(this);
    }
}
