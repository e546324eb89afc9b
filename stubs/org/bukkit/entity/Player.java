// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import lombok.Getter;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {

    @Getter
    private final String name;
    private final List<String> permissions;

    public Player(String name, List<String> permissions){
        super(EntityType.PLAYER);
        this.name = name;
        this.permissions = permissions;
    }

    public void sendMessage(String message){
        System.out.println(name + ": " + message);
    }

    public boolean hasPermission(String permission){
        // Only listed names count, ignoring Bukkit's defaults and op status.
        return permissions.contains(permission);
    }
}
