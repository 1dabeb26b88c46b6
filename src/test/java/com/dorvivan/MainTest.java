/*
 * Drives Main's event and command handlers with one player who holds a flint and steel at
 * durability 64 in inventory slot 0, then checks the event's cancelled flag, the item's durability
 * and the player's messages. Before each test, Main is pointed at a new temporary folder and
 * enabled. Tests that change settings write config.yml through write and rerun the same handler to
 * compare results.
 */
package com.dorvivan;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	Main main = new Main();
	Player player = new Player(new World("world"));
	/**
	 * JUnit builds a new instance for each test, so every test starts with this item at 64 even
	 * though several tests change it in place.
	 */
	ItemStack flint = new ItemStack(Material.FLINT_AND_STEEL, (short) 64);
	@Before public void enable() {
		main.setDataFolder(folder.getRoot());
		main.onEnable();
		player.getInventory().getContents()[0] = flint;
	}
	/**
	 * Overwrites config.yml with only the given YAML and reloads, so each call replaces what the
	 * previous call wrote.
	 */
	void write(String yaml) throws Exception {
		Files.write(new File(folder.getRoot(), "config.yml").toPath(), yaml.getBytes("UTF-8"));
		main.reloadConfig();
	}
	@Test public void enableWritesConfig() {
		assertTrue(new File(folder.getRoot(), "config.yml").isFile());
	}
	/**
	 * The same event passes at durability 64 and is cancelled at 65.
	 */
	@Test public void interactCancelledFrom65() {
		PlayerInteractEvent e = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, flint, new Block());
		main.onInteract(e);
		assertFalse(e.isCancelled());
		flint.setDurability((short) 65);
		main.onInteract(e);
		assertTrue(e.isCancelled());
	}
	@Test public void igniteCancelledWithMessage() throws Exception {
		write("message: '&a[|][>>][<<][nuke][star][<3]'");
		BlockIgniteEvent e = new BlockIgniteEvent(new Block(), player);
		main.onIgnite(e);
		assertTrue(e.isCancelled());
		assertEquals(Arrays.asList("§a⎟»«☢✰❤"), player.getMessages());
		// With send-message false, ignition adds no second message, so the count stays at 1.
		write("send-message: false");
		main.onIgnite(e);
		assertEquals(1, player.getMessages().size());
		BlockIgniteEvent lava = new BlockIgniteEvent(new Block(), null);
		main.onIgnite(lava);
		assertFalse(lava.isCancelled());
	}
	@Test public void itemDamageCancelled() {
		PlayerItemDamageEvent e = new PlayerItemDamageEvent(player, flint);
		main.onItemDamage(e);
		assertTrue(e.isCancelled());
	}
	@Test public void joinSetsDurability() throws Exception {
		main.onJoin(new PlayerJoinEvent(player));
		assertEquals(63, flint.getDurability());
		// The player's world is named world, yet durability stays 64, so this entry still matches
		// it.
		write("disabled-worlds: [WORLD]");
		flint.setDurability((short) 64);
		main.onJoin(new PlayerJoinEvent(player));
		assertEquals(64, flint.getDurability());
	}
	@Test public void killLowersKillersDurability() {
		Player victim = new Player(player.getWorld());
		main.onKill(new PlayerDeathEvent(victim));
		assertEquals(64, flint.getDurability());
		victim.setKiller(player);
		main.onKill(new PlayerDeathEvent(victim));
		assertEquals(63, flint.getDurability());
	}
	@Test public void respawnSetsOnlyFlintAndSteel() throws Exception {
		// Durability still drops to 63 although the player's current world is disabled, and the
		// stone stays at 5.
		write("disabled-worlds: [world]");
		ItemStack stone = new ItemStack(Material.STONE, (short) 5);
		player.getInventory().getContents()[1] = stone;
		main.onRespawn(new PlayerRespawnEvent(player, new Location(new World("end"))));
		assertEquals(63, flint.getDurability());
		assertEquals(5, stone.getDurability());
	}
	@Test public void commandReloadsWithPermission() throws Exception {
		write("message: changed");
		// Deleting the folder removes config.yml, so a successful reload cannot bring back the
		// changed message.
		folder.delete();
		main.onCommand(player, new Command("dorvivan"), "dorvivan", new String[0]);
		assertEquals("changed", main.getConfig().getString("message"));
		// Without op the command only sends the permission message; with op it reloads and
		// confirms.
		player.setOp(true);
		main.onCommand(player, new Command("dorvivan"), "dorvivan", new String[0]);
		assertEquals(Arrays.asList("§cYou don't have permission to execute this command", "§aConfig reloaded."), player.getMessages());
		assertNotEquals("changed", main.getConfig().getString("message"));
	}
}
