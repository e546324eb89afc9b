// Stand-in for Bukkit's Projectile.
package org.bukkit.entity;

import lombok.Getter;

@Getter
public class Projectile extends Entity {

    /**
     * Bukkit's shooter is a changeable ProjectileSource.
     */
    private final Entity shooter;

    public Projectile(EntityType type, Entity shooter){
        super(type);
        this.shooter = shooter;
    }
}
