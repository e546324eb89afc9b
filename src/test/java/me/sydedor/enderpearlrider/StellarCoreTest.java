/*
 * Runs the plugin inside the stub server. One test launches a pearl as a permitted player and
 * checks the ride, the pearl's removal and that only the first fall after it is cancelled. The
 * other test checks the reload command's three replies.
 */
package me.sydedor.enderpearlrider;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.FALL;
import static org.junit.Assert.*;

import java.io.*;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.junit.Test;

public class StellarCoreTest {

    /**
     * Built once for both tests, so they share one server, scheduler and entity list; the
     * constructor runs onEnable with the data folder under target.
     */
    static Server server = new Server(new StellarCore(), new File("target/EnderPearlRider"));

    @Test
    public void rideThenSpareOneFall() throws Exception {
        Player player = new Player("Alex", List.of("enderpearlrider.usage"));
        EnderPearl pearl = new EnderPearl(player);
        server.callEvent(new ProjectileLaunchEvent(pearl));
        server.scheduler.tick();
        assertSame(player, pearl.getPassenger());
        pearl.setPassenger(null);
        server.scheduler.tick();
        assertFalse(server.entities.contains(pearl));
        EntityDamageEvent fall = new EntityDamageEvent(player, FALL), next = new EntityDamageEvent(player, FALL);
        server.callEvent(fall);
        server.callEvent(next);
        assertTrue(fall.isCancelled());
        assertFalse(next.isCancelled());
    }

    @Test
    public void reload(){
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        server.dispatchCommand(new Player("Bob", List.of()), "epreload");
        server.dispatchCommand(server, "epreload x");
        server.dispatchCommand(server, "epreload");
        // Console lines have no name prefix because Server.sendMessage prints bare text, while
        // Bob's line gets one from Player.sendMessage.
        assertEquals("Bob: \u00a7cNo permission.\nUsage: /epreload\n\u00a7aReloaded.\n", out.toString());
    }
}
