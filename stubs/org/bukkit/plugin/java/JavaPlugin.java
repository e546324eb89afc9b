// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

import lombok.Getter;
import lombok.SneakyThrows;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    @Getter
    public File dataFolder;

    public abstract void onEnable();

    public Server getServer(){
        return Bukkit.server;
    }

    public Command getCommand(String name){
        // Bukkit returns null for names absent from plugin.yml.
        return Bukkit.server.commands.computeIfAbsent(name, key -> new Command());
    }

    @SneakyThrows
    public void saveResource(String path, boolean replace){
        File file = new File(dataFolder, path);
        file.getParentFile().mkdirs();
        Files.copy(getClass().getResourceAsStream("/" + path), file.toPath());
    }
}
