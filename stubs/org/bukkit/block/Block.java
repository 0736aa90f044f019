// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block{
	Material type;
	byte data;
	public Block(Material type, byte data){
		this.type = type;
		this.data = data;
	}
	public Material getType(){ return type; }
	public byte getData(){ return data; }
	public void setType(Material type){ this.type = type; }
	/**
	 * Returns a blank Location, not the block's position.
	 */
	public Location getLocation(){ return new Location(); }
}
