// Stand-in for Bukkit's EnderPearl.
package org.bukkit.entity;

public class EnderPearl extends Projectile {

    public EnderPearl(Entity shooter){
        super(EntityType.ENDER_PEARL, shooter);
    }
}
