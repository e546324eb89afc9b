// Stand-in for a Minecraft server: the start, world, scheduler, plugin manager and console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import me.sydedor.enderpearlrider.StellarCore;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server implements CommandSender {

    public final BukkitScheduler scheduler = new BukkitScheduler();
    public final List<Entity> entities = new ArrayList<>();
    public final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server(JavaPlugin plugin, File dataFolder){
        Bukkit.server = this;
        plugin.dataFolder = dataFolder;
        plugin.onEnable();
    }

    public Server getPluginManager(){
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin){
        listeners.add(listener);
    }

    /**
     * Unlike Bukkit, only public handlers are found, priority is unused, and a handler's exception
     * propagates instead of being logged.
     */
    public void callEvent(Object event) throws Exception {
        for(Listener listener : listeners){
            for(Method method : listener.getClass().getMethods()){
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void sendMessage(String message){
        System.out.println(message);
    }

    public boolean hasPermission(String permission){
        return true;
    }

    /**
     * An unknown command name throws here, where Bukkit returns false.
     */
    public void dispatchCommand(CommandSender sender, String line){
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if(!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))){
            sender.sendMessage("Usage: /" + words[0]);
        }
    }

    public static void main(String[] args){
        Server server = new Server(new StellarCore(), new File("plugins/EnderPearlRider"));
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> server.dispatchCommand(server, line));
    }
}
