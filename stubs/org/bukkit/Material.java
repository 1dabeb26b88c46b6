// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { FLINT_AND_STEEL, STONE }
