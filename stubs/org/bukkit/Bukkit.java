// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

    public static Server server;

    public static BukkitScheduler getScheduler(){
        return server.scheduler;
    }

    /**
     * Returns the server itself, which Bukkit keeps apart from its console sender.
     */
    public static CommandSender getConsoleSender(){
        return server;
    }
}
