// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

@lombok.Value
public class PlayerDeathEvent { Player entity; }
