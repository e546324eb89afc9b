// Stand-in for Bukkit's Entity, in a world that is one spot.
package org.bukkit.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Bukkit;

@Getter
@Setter
public class Entity {

    private final EntityType type;
    private Entity passenger;

    public Entity(EntityType type){
        this.type = type;
        Bukkit.server.entities.add(this);
    }

    public void remove(){
        Bukkit.server.entities.remove(this);
    }

    /**
     * Ignores the range and includes itself, unlike Bukkit.
     */
    public List<Entity> getNearbyEntities(double x, double y, double z){
        return Bukkit.server.entities;
    }
}
