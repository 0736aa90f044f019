// Bukkit server stand-in, and the example that does the server's part
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Properties;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	Listener listener;
	public Server getPluginManager(){ return this; }
	/**
	 * Keeps only the last listener, while Bukkit registers every one passed.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		this.listener = listener;
	}
	public static void main(String[] args) throws Exception{
		Properties yml = new Properties();
		// Parsed as Java properties rather than YAML, so nested YAML keys are not understood.
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).newInstance();
		File folder = new File("plugins", yml.getProperty("name"));
		folder.mkdirs();
		Server server = new Server();
		plugin.server = server;
		plugin.config = new File(folder, "config.yml");
		plugin.onEnable();
		for (String arg : args){
			String[] part = arg.split(":");
			Block block = new Block(Material.valueOf(part[0]), Byte.parseByte(part[1]));
			BlockBreakEvent e = new BlockBreakEvent(block, new Player(System.getProperty("perms", "").split(",")));
			for (Method m : server.listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class))
					m.invoke(server.listener, e);
			System.out.println(block.getType());
		}
	}
}
