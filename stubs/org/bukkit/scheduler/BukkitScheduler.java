// Stand-in for Bukkit's scheduler, driven by tick().
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
    private int lastId;

    /**
     * The plugin argument is ignored; Bukkit rejects a null or disabled plugin.
     */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
        return schedule(task, delay, Math.max(period, 1));
    }

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
        return schedule(task, delay, 0);
    }

    public void cancelTask(int id){
        tasks.remove(id);
    }

    private int schedule(Runnable task, long delay, long period){
        int id = ++lastId;
        long[] wait = {Math.max(delay, 1)};
        tasks.put(id, () -> {
            if(--wait[0] == 0){
                wait[0] = period;
                if(period == 0){
                    cancelTask(id);
                }
                task.run();
            }
        });
        return id;
    }

    public void tick(){
        for(Integer id : new ArrayList<>(tasks.keySet())){
            tasks.getOrDefault(id, () -> {}).run();
        }
    }
}
