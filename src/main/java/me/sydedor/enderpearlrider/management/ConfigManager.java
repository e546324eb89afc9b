/*
 * Holds one shared pair of YAML documents, the plugin settings and the message texts, both read
 * from the plugin's data folder. setup must run first, because it stores the plugin that load
 * needs for the folder and the bundled resources; before that, both getters return null. Each
 * reload replaces its document with a fresh read from disk.
 */
package me.sydedor.enderpearlrider.management;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();
    private JavaPlugin plugin;
    private YamlConfiguration config;
    private YamlConfiguration messages;

    public static ConfigManager getInstance(){
        return instance;
    }

    public void setup(JavaPlugin plugin){
        this.plugin = plugin;
        reloadConfig();
        reloadMessages();
    }

    public YamlConfiguration getConfig(){
        return config;
    }

    public YamlConfiguration getMessages(){
        return messages;
    }

    public void reloadConfig(){
        config = load("config.yml");
    }

    public void reloadMessages(){
        messages = load("messages.yml");
    }

    // Copies the file out of the jar once; edits to it are kept.
    private YamlConfiguration load(String name){
        File file = new File(plugin.getDataFolder(), name);
        if(!file.exists()){
            plugin.saveResource(name, false);
        }
        return YamlConfiguration.loadConfiguration(file);
    }
}
