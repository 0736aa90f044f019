// Bukkit API stand-in
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.World;

public class Player{
	String[] permissions;
	public Player(String... permissions){
		this.permissions = permissions;
	}
	/**
	 * Only exact listed names count, with no ops or defaults.
	 */
	public boolean hasPermission(String name){ return Arrays.asList(permissions).contains(name); }
	public World getWorld(){ return new World(); }
}
