// Stand-in for Bukkit's scheduler, driven by tick().
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
    private int lastId;

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
        return schedule(task, delay, Math.max(period, 1));
    }

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
        return schedule(task, delay, 0);
    }

    public void cancelTask(int id){
        tasks.remove(id);
    }

    // At a wait of 0 the task runs and waits its period; a period of 0 never runs again.
    private int schedule(Runnable task, long delay, long period){
        long[] wait = {Math.max(delay, 1)};
        tasks.put(++lastId, () -> {
            if(--wait[0] == 0){
                wait[0] = period;
                task.run();
            }
        });
        return lastId;
    }

    public void tick(){
        for(Integer id : new ArrayList<>(tasks.keySet())){
            tasks.getOrDefault(id, () -> {}).run();
        }
    }
}
