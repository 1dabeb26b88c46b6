package com.dorvivan;

import java.io.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;

// Plays the server: a player tries to light a block with a worn flint and steel.
public class Example {
	public static void main(String[] args) {
		Main main = new Main();
		main.setDataFolder(new File("target/example"));
		main.onEnable();
		Player player = new Player(new World("world"));
		player.getInventory().getContents()[0] = new ItemStack(Material.FLINT_AND_STEEL, (short) 64);
		BlockIgniteEvent e = new BlockIgniteEvent(new Block(), player);
		main.onIgnite(e);
		System.out.println("Ignition cancelled: " + e.isCancelled() + "; messages: " + player.getMessages());
		main.onDisable();
	}
}
