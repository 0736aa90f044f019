// Bukkit API stand-in
package org.bukkit;

public enum Material{
	DIRT, GRASS, SOIL, MYCEL, CLAY, GRAVEL, CLAY_BALL
}
