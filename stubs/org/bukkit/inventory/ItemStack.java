// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.Material;

@Getter @AllArgsConstructor
public class ItemStack {
	private final Material type;
	@Setter private short durability;
}
