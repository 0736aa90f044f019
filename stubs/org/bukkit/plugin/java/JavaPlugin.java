// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{
	public Server server;
	public File config;
	public void onEnable(){}
	public void onDisable(){}
	public Server getServer(){ return server; }
	public Logger getLogger(){ return Logger.getGlobal(); }
	public void saveDefaultConfig(){
		try{
			if (!config.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
		}catch (IOException e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Re-reads the file into a new object on each call, while Bukkit caches it until reloadConfig.
	 */
	public FileConfiguration getConfig(){
		FileConfiguration c = new FileConfiguration();
		try{
			c.load(new FileReader(config));
		}catch (IOException e){
			throw new RuntimeException(e);
		}
		return c;
	}
}
