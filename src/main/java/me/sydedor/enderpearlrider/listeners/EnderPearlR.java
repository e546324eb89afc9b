/*
 * Lets permitted players ride the ender pearls they throw. A launch records the pearl under the
 * player's name, marks the player as fall-protected, and starts two repeating tasks. One task
 * seats the player on pearls nearby. The other waits until the pearl has no passenger, then stops
 * both tasks, removes the pearl and schedules the end of fall protection. The damage handler
 * cancels a protected player's fall damage once and clears the mark. The static map and list link
 * the tasks and the handlers.
 */
package me.sydedor.enderpearlrider.listeners;

import java.util.ArrayList;
import java.util.HashMap;

import me.sydedor.enderpearlrider.StellarCore;
import me.sydedor.enderpearlrider.StellarSource;

import org.bukkit.Bukkit;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;

public class EnderPearlR extends StellarSource implements Listener {

    /**
     * Id of the latest seating task; checkForRider copies it, so passPlayer has to run before it.
     */
    private int task;
    private int taskCheck;
    private final StellarCore core;
    /**
     * Keyed by player name, so a second throw replaces the first pearl in the map.
     */
    public static final HashMap<String, Entity> riders = new HashMap<>();
    /**
     * A list and not a set: repeated throws add the same player again, and each remove drops only
     * one entry.
     */
    public static final ArrayList<Player> nofall = new ArrayList<>();

    public EnderPearlR(StellarCore core) {

        this.core = core;
        core.getServer().getPluginManager().registerEvents(this, core);

    }

    @EventHandler
    public void clickEnderPearl(ProjectileLaunchEvent e){

        if(!StellarCore.settings.getConfig().getBoolean("settings.enabled")){
            return;
        }

        if(!(e.getEntity().getShooter() instanceof Player)){
            return;
        }

        if(!(e.getEntity() instanceof EnderPearl)){
            return;
        }

        Player p = (Player) e.getEntity().getShooter();

        if(!p.hasPermission("enderpearlrider.usage")){
            return;
        }

        riders.put(p.getName(), e.getEntity());
        nofall.add(p);
        // Order matters: passPlayer sets task, then checkForRider captures that id so it can
        // cancel it later.
        passPlayer(p);
        checkForRider(p, e.getEntity());

    }

    private void checkForRider(Player p, Projectile enderpearl){
        // ids of this throw's tasks, so they can be stopped once the ride ends
        final int passTask = task;
        // The one-element array lets the lambda read its own task id, which is stored only after
        // scheduling returns.
        final int[] checkId = new int[1];
        checkId[0] = sh.scheduleSyncRepeatingTask(core, () -> {
            if(enderpearl.getPassenger() == null){
                sh.cancelTask(checkId[0]);
                sh.cancelTask(passTask);
                enderpearl.remove();
                riders.remove(p.getName());
                // Protection from fall damage stays on for 40 ticks (about 2 seconds) after the
                // ride ends, longer if a newer pearl is ridden by then.
                sh.scheduleSyncDelayedTask(core, () -> { if(!riders.containsKey(p.getName())){ nofall.remove(p); } }, 40);
            }
        }, 0,0);
        taskCheck = checkId[0];
    }

    private void passPlayer(Player p){
        task = Bukkit.getScheduler().scheduleSyncRepeatingTask(core,() -> {
            // Seats the player on any ender pearl within one block on each axis, not only the
            // pearl just thrown, and repeats every 40 ticks.
            for(Entity entity : p.getNearbyEntities(1,1,1)){
                if(entity.getType().equals(EntityType.ENDER_PEARL)){
                    entity.setPassenger(p);
                }
            }

        },0L,40L);
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onDamage(EntityDamageEvent e){

        if(!(e.getEntity() instanceof Player)){
            return;
        }
        Player p = (Player) e.getEntity();

        if(e.getCause() != EntityDamageEvent.DamageCause.FALL){
            return;
        }

        if(!nofall.contains(p)){
            return;
        }

        // Only one fall is cancelled, because the player's entry is removed right after.
        e.setCancelled(true);
        nofall.remove(p);

    }
}
