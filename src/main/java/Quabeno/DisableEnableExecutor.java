/*
 * Handles toggle commands chosen by command name. They cover a server-wide Enabled flag, a
 * per-player DisabledPlayers flag and a config reload, all in the plugin config that Detector
 * reads on every move. Each write reloads from disk, sets the key, saves and reloads again.
 */
package Quabeno;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class DisableEnableExecutor implements CommandExecutor{
	
	SuperRoads plugin;
	FileConfiguration config;
	
	public DisableEnableExecutor(SuperRoads plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Known commands return true even when the permission check fails, so no usage or denial
		// message appears; only unknown names return false.
		switch(cmd.getName()){
		case "srdisable" : 
			if(sender.hasPermission("sr.disable")){
				disable(sender);
			}
			return true;
		case "srenable" :			
			if(sender.hasPermission("sr.enable")){
				enable(sender);
			}
			return true;
		case "sron" : 
			if(sender.hasPermission("sr.on")){
				on(sender);
			}
			return true;
		case "sroff" : 
			if(sender.hasPermission("sr.off")){
				off(sender);
			}
			return true;
		case "srreload" : 
			if(sender.hasPermission("sr.reload")){
				reload(sender);
			}
			return true;
		}
		return false;
	}
	
	private void reload(CommandSender sender) {
		plugin.reloadConfig();
		sender.sendMessage(ChatColor.GREEN + "Super Roads config reloaded!");
	}
	
	private void disable(CommandSender sender){
		plugin.reloadConfig();
		plugin.getConfig().set("Enabled", false);
		plugin.saveConfig();
		plugin.reloadConfig();
		sender.sendMessage(ChatColor.GREEN + "Super Roads disabled!");
	}
	private void enable(CommandSender sender){
		plugin.reloadConfig();
		plugin.getConfig().set("Enabled", true);
		plugin.saveConfig();
		plugin.reloadConfig();
		sender.sendMessage(ChatColor.GREEN + "Super Roads enabled!");
	}
	private void off(CommandSender sender){
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Can only be used by a player");
			return;
		}
		Player player = (Player) sender;
		// Players can mark only themselves, since the entry is keyed by player name; other senders
		// are refused above.
		plugin.reloadConfig();
		plugin.getConfig().set("DisabledPlayers."+player.getName(), true);
		plugin.saveConfig();
		plugin.reloadConfig();
		sender.sendMessage(ChatColor.GREEN + "Super Roads is now disabled for you");
	}
	
	private void on(CommandSender sender){
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Can only be used by a player");
			return;
		}
		Player player = (Player) sender;
		plugin.reloadConfig();
		// Setting null removes the key, so Detector's getBoolean lookup yields false and the
		// player gets the road effects again.
		plugin.getConfig().set("DisabledPlayers."+player.getName(), null);
		plugin.saveConfig();
		plugin.reloadConfig();
		sender.sendMessage(ChatColor.GREEN + "Super Roads is now enabled for you");
	}

}
