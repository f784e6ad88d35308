/*
 * Registers Detector for move events, writes the default config if none exists, and binds the
 * speed command and the five toggle commands, each toggle to its own DisableEnableExecutor.
 */
package Quabeno;

import org.bukkit.plugin.java.JavaPlugin;

public class SuperRoads extends JavaPlugin{
	
	boolean enabled=getConfig().getBoolean("Enabled");
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new Detector(this), this);
		saveDefaultConfig();
		
		getCommand("srsetspeed").setExecutor(new ChangeSpeedExecutor(this));
		getCommand("srdisable").setExecutor(new DisableEnableExecutor(this));
		getCommand("srenable").setExecutor(new DisableEnableExecutor(this));
		getCommand("sron").setExecutor(new DisableEnableExecutor(this));
		getCommand("sroff").setExecutor(new DisableEnableExecutor(this));
		getCommand("srreload").setExecutor(new DisableEnableExecutor(this));
	}
}
