/*
 * Handles the epreload command. Senders without the admin permission get the configured
 * no-permission message. With no arguments it reloads config and messages and then confirms; any
 * other input is rejected.
 */
package me.sydedor.enderpearlrider.commands;

import me.sydedor.enderpearlrider.StellarCore;
import me.sydedor.enderpearlrider.StellarSource;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AdvancedCommands extends StellarSource implements CommandExecutor {

    private final StellarCore core;

    public AdvancedCommands(StellarCore core) {

        this.core = core;
        // getCommand returns null for a command not declared in the plugin descriptor, so epreload
        // must be declared there.
        core.getCommand("epreload").setExecutor(this);

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        //Checks permissions, if not have permi -> return
        if(!sender.hasPermission("enderpearlrider.admin")){
            return CSenderMessage("error_messages.noPermission", sender);
        }
        if(args.length == 0){
            return reloadConfig(sender);
        }
        // Returning false makes the server show the command's usage text.
        return false;
    }

    private boolean reloadConfig(CommandSender sender){
        //reload settings.
        StellarCore.settings.reloadConfig();
        // Both reloads finish before the confirmation is sent, so its text comes from the newly
        // loaded messages.
        StellarCore.settings.reloadMessages();

        CSenderMessage("reloaded_successfully",sender);
        return true;
    }
}
