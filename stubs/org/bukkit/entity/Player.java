// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import lombok.*;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

@Getter @Setter @RequiredArgsConstructor
public class Player implements CommandSender {
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<>();
	private Player killer;
	private boolean op;
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { messages.add(message); }
	/**
	 * Always slot 0 here; Bukkit returns the held hotbar slot.
	 */
	public ItemStack getItemInHand() { return inventory.getContents()[0]; }
	public void updateInventory() {}
}
