/*
 * Listens for block breaks and, for players holding the dirtdropsclay permission, sometimes turns
 * a broken dirt-like block into clay or gravel, or adds clay balls or gravel beside the normal
 * drop. Settings are read from the config once in onEnable and cached in fields that the break
 * handler uses on every event. A single roll from 1 to 100 chooses clay, gravel or nothing.
 */
package de.melsaro.DirtDropsClay;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class DirtDropsClay extends JavaPlugin implements Listener{

	Random rand = new Random();
	
	/**
	 * Both percentages are out of 100 and share one roll, so their sum past 100 shrinks gravel's
	 * actual share.
	 */
	int clay_percentage;
	int gravel_percentage;
	boolean grass_dirt;
	boolean soil_dirt;
	boolean mycel_dirt;
	boolean podzol_dirt;
	boolean dirt_as_well;
	
	final static String PERMISSION = "dirtdropsclay";
	
	final static String CLAY_PERC = "clay_dropping_percentage";
	final static String GRAVEL_PERC = "gravel_dropping_percentage";
	final static String GRASS_DIRT = "grass_treated_as_dirt";
	final static String SOIL_DIRT = "soil_treated_as_dirt";
	final static String MYCEL_DIRT = "mycelium_treated_as_dirt";
	final static String PODZOL_DIRT = "podzol_treated_as_dirt";
	final static String DIRT_AS_WELL = "dirt_drops_as_well";
	
	@Override
	public void onEnable(){
		saveDefaultConfig();
		// The config file is read only here, so later edits to it are not seen by the cached
		// fields.
		clay_percentage = getConfig().getInt(CLAY_PERC);
		gravel_percentage = getConfig().getInt(GRAVEL_PERC);
		grass_dirt = getConfig().getBoolean(GRASS_DIRT);
		soil_dirt = getConfig().getBoolean(SOIL_DIRT);
		mycel_dirt = getConfig().getBoolean(MYCEL_DIRT);
		podzol_dirt = getConfig().getBoolean(PODZOL_DIRT);
		dirt_as_well = getConfig().getBoolean(DIRT_AS_WELL);
		getLogger().info("Clay dropping percentage: " + clay_percentage + "%");
		getLogger().info("Gravel dropping percentage: " + gravel_percentage + "%");
		getLogger().info("Dirt drops as well: " + dirt_as_well);
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public void onDisable(){
		
	}
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void onBlockBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		// Runs last and skips cancelled breaks, so no extra item appears while the block stays.
		if (!e.isCancelled()){
			if (p.hasPermission(PERMISSION)){
				Block block = e.getBlock();
				// && binds tighter than ||, so each line is its own test; DIRT with data 0 always
				// qualifies, while DIRT with data 2 needs podzol_dirt.
				if (block.getType() == Material.DIRT && block.getData() == 0x0 ||
						block.getType() == Material.GRASS && grass_dirt ||
						block.getType() == Material.SOIL && soil_dirt ||
						block.getType() == Material.MYCEL && mycel_dirt ||
						block.getType() == Material.DIRT && block.getData() == 0x2 && podzol_dirt){
					// rnd runs 1 to 100: with clay 10 and gravel 5, rolls 1-10 give clay, 11-15
					// gravel, 16-100 nothing.
					int rnd = rand.nextInt(100) + 1;
					if (rnd <= clay_percentage){
						// Without dirt_as_well the block's type is swapped before the break
						// finishes, so it is broken as the new type.
						if (!dirt_as_well)
							block.setType(Material.CLAY);
						else{
							// The block stays unchanged here, so these items come in addition to
							// its normal drop.
							ItemStack drops = new ItemStack(Material.CLAY_BALL, 4);
							p.getWorld().dropItemNaturally(block.getLocation(), drops);
						}
					}else if (rnd <= clay_percentage + gravel_percentage){
						if (!dirt_as_well)
							block.setType(Material.GRAVEL);
						else{
							ItemStack drops = new ItemStack(Material.GRAVEL, 1);
							p.getWorld().dropItemNaturally(block.getLocation(), drops);
						}
					}
				}
			}
		}
	}
	
}
