// Stand-in for the Bukkit API.
package org.bukkit.command;

@lombok.Value
public class Command { String label; }
