/*
 * A Bukkit plugin that rations flint and steel by its damage value. Join and respawn reset every
 * flint and steel in the inventory to damage 63, and killing another player lowers the killer's by
 * one. Ignite, interact and item-damage handlers stop lighting once the damage reaches the limit,
 * and can send a configurable message. Worlds listed under disabled-worlds are skipped, and the
 * reload command re-reads the config that every handler consults on each event.
 */
package com.dorvivan;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Main extends JavaPlugin implements Listener {
/**
 * Both fields hold the server scheduler and are reassigned on every join or death; nothing else
 * reads them.
 */
BukkitScheduler joinScheduler;
BukkitScheduler killScheduler;

	@Override
	public void onEnable() {
		getConfig().getDefaults().options().copyDefaults();
		// Writes the bundled config.yml only if none exists, so the send-message, message and
		// disabled-worlds keys exist on first run.
		saveDefaultConfig();
		// Without this registration none of the @EventHandler methods would be called.
		Bukkit.getPluginManager().registerEvents(this, this);
		getLogger().info("Enabled!");
	}
	@Override
	public void onDisable() {
	getLogger().info("Disabled");
	}
	//Prevent player from lighting blocks if the flint and steel durability is 65 or more
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		// Clicks in the air have no block and are ignored.
		if (e.getClickedBlock() == null) {
			return;
		}
		if (e.getItem() == null || e.getItem().getType() == null) {
			return;
		}
		if (e.getItem().getType() == Material.FLINT_AND_STEEL && e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getItem().getDurability() >= 65) {
			e.setCancelled(true);
		}
	}
	//Another way to prevent player from lighting blocks if the flint and steel durability is 64 or more
	@EventHandler
	public void onIgnite(BlockIgniteEvent e) {
		if (e.getBlock() == null) {
			return;
		}
		// Ignitions from lava, lightning or spreading fire have no player and pass through
		// untouched.
		if (e.getPlayer() == null) {
			return;
		}
		if (e.getPlayer().getItemInHand().getType() == Material.FLINT_AND_STEEL && e.getPlayer().getItemInHand().getDurability() >= 64) {
			e.setCancelled(true);
			if (getConfig().getBoolean("send-message")) {
			// The & colour codes are translated first, then each bracket token is swapped for its
			// symbol. For example, "&c[nuke] Empty" becomes red text starting with ☢.
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("message")).replace("[|]", "⎟").replace("[>>]", "»").replace("[<<]", "«").replace("[nuke]", "☢").replace("[star]", "✰").replace("[<3]", "❤"));
		}
	}
}
	//Prevent the flint and steel from taking damage if its durability is 64 or more
	@EventHandler
	public void onItemDamage(PlayerItemDamageEvent e) {
		if (e.getItem().getType() == null) {
			return;
		}
		if (e.getItem() == null) {
			return;
		}
		if (e.getItem().getType() == Material.FLINT_AND_STEEL && e.getItem().getDurability() >= 64) {
			// Cancelling keeps the damage value from rising past the limit. updateInventory
			// resends the inventory so the client shows the unchanged item.
			e.setCancelled(true);
			e.getPlayer().updateInventory();
		}
	}
	//Set flint and steel durability to 63 shortly after join
	@EventHandler
	public void onJoin(final PlayerJoinEvent e) {
		// Read on each join, so a reload affects later joins.
		final List<String> disabledworlds = getConfig().getStringList("disabled-worlds");
	    final Player player = e.getPlayer();
	    joinScheduler = Bukkit.getServer().getScheduler();
	    // The task runs 20 ticks later, using the player captured here.
	    joinScheduler.runTaskLater(this, new Runnable () {
	    	   public void run() {
	    		   for (ItemStack x : player.getInventory().getContents()) {
	    			   for (String ds : disabledworlds) {
	    			    // A match ends the whole task, so no item in a disabled world is touched.
	    			    // Names compare case-insensitively.
	    			    if (player.getWorld().getName().equalsIgnoreCase(ds)) {
	    				   return;
	    			   }
	    			   }
	    			 if (x == null) {
	    				 continue;
	    			 }
	   		   if (x.getType() == null) {
	   			   return;
	   		   }
	    			   if (x.getType() == Material.FLINT_AND_STEEL){
	    			   // At 63, one ignition passes the >= 64 checks. The item-damage event then
	    			   // raises it to 64, and later ignitions are blocked.
	    			   x.setDurability((short) 63);
	    		   }
	    		}
	    	   }
	    }, 20L);
	}
	//Lower the killer's flint and steel durability by 1 when a player is killed by another player
	@EventHandler
	public void onKill(final PlayerDeathEvent e) {
		killScheduler = Bukkit.getServer().getScheduler();
		killScheduler.runTaskLater(this, new Runnable() {
	    	   public void run() {
	    		   final List<String> disabledworlds = getConfig().getStringList("disabled-worlds");
	    		   // Only deaths with a player killer change anything, and the check is against
	    		   // the killer's world.
	    		   if (e.getEntity() instanceof Player) {
	    			   if (e.getEntity().getKiller() instanceof Player) {
	    				        Player killer = e.getEntity().getKiller();
	    			   for (ItemStack x : killer.getInventory().getContents()) {
	    				   for (String ds : disabledworlds) {
	    				    if (killer.getWorld().getName().equalsIgnoreCase(ds)) {
	    					   return;
	    				   }
	    				   }
	    				 if (x == null) {
	    					 continue;
	    				 }
	    		   if (x.getType() == null) {
	    		   return;
	    		   }
	    	// The > 0 test keeps damage from going below zero.
	    	if (x.getType() == Material.FLINT_AND_STEEL && x.getDurability() > 0){
	    			   // Every worn flint and steel the killer carries loses one damage point, so 64
	    			   // becomes 63 and gives one more use.
	    			   x.setDurability((short) (x.getDurability()-1));
	    		    }
	    		   }
	    	    }
	    	   }
	    }	}, 20L);
	}
	//Set flint and steel durability to 63 on respawn
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		final List<String> disabledworlds = getConfig().getStringList("disabled-worlds");
		for (ItemStack x : e.getPlayer().getInventory().getContents()) {
			   for (String ds : disabledworlds) {
			    // Tests the world of the respawn location, where the player is about to appear,
			    // not the world they died in.
			    if (e.getRespawnLocation().getWorld().getName().equalsIgnoreCase(ds)) {
				   return;
			   }
			   }
			 if (x == null) {
				 continue;
			 }
	   		   if (x.getType() == null) {
	   			   return;
	   		   }
	    	if (x.getType() == Material.FLINT_AND_STEEL){
			   x.setDurability((short) 63);
		    }
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getLabel().equalsIgnoreCase("dorvivan")) {
			if (sender.hasPermission("dorvivan.command")) {
				// Handlers call getConfig on each event, so reloaded values apply without a
				// restart.
				reloadConfig();
				sender.sendMessage("§aConfig reloaded.");
			}else {
				sender.sendMessage("§cYou don't have permission to execute this command");
			}
		}
		// Returning true for every label keeps Bukkit from printing the plugin.yml usage text.
		return true;
	}
}
