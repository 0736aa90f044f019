// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties{
	public int getInt(String path){
		// A non-numeric value throws here, while Bukkit returns 0.
		return Integer.parseInt(getProperty(path, "0"));
	}
	public boolean getBoolean(String path){
		return Boolean.parseBoolean(getProperty(path));
	}
}
