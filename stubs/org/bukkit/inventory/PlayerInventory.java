// Stand-in for the Bukkit API.
package org.bukkit.inventory;

@lombok.Getter
public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];
}
