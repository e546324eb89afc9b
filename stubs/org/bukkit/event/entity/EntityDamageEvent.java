// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import lombok.Data;

import org.bukkit.entity.Entity;

@Data
public class EntityDamageEvent {

    /**
     * Unlike Bukkit's, carries no damage amount.
     */
    private final Entity entity;
    private final DamageCause cause;
    private boolean cancelled;

    public enum DamageCause {
        FALL, ENTITY_ATTACK
    }
}
