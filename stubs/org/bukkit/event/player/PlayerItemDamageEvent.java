// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

@lombok.Data
public class PlayerItemDamageEvent {
	private final Player player;
	/**
	 * No damage amount here, unlike Bukkit's getDamage.
	 */
	private final ItemStack item;
	private boolean cancelled;
}
