// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

@lombok.Value
public class PlayerRespawnEvent { Player player; org.bukkit.Location respawnLocation; }
