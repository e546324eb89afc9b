// Stand-in for Bukkit's ProjectileLaunchEvent.
package org.bukkit.event.entity;

import lombok.Value;

import org.bukkit.entity.Projectile;

@Value
public class ProjectileLaunchEvent {

    Projectile entity;
}
