// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

@lombok.Data
public class BlockIgniteEvent {
	private final Block block;
	private final Player player;
	private boolean cancelled;
}
