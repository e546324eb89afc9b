// Stand-in for Bukkit's YamlConfiguration, read by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import lombok.SneakyThrows;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private final Object root;

    private YamlConfiguration(Object root){
        this.root = root;
    }

    @SneakyThrows
    public static YamlConfiguration loadConfiguration(File file){
        return new YamlConfiguration(new Yaml().load(Files.readString(file.toPath())));
    }

    private Object get(String path){
        Object value = root;
        for(String key : path.split("\\.")){
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path){
        // Non-text values throw here; Bukkit returns their toString, so 5 gives "5".
        return (String) get(path);
    }

    public boolean getBoolean(String path){
        return Boolean.TRUE.equals(get(path));
    }
}
