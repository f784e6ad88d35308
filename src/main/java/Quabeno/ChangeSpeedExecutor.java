/*
 * Sets or clears one player's road speed from a command. The command takes a number or "default",
 * and optionally a player name. onCommand picks the target: the named player when there are two
 * arguments, the sender when there is one. isInt and isValidSpeed check the value, and setSpeed
 * writes it under PlayersSpeed in the plugin config, where Detector reads it on the next move.
 */
package Quabeno;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ChangeSpeedExecutor implements CommandExecutor{
	
	SuperRoads plugin;
	
	public ChangeSpeedExecutor(SuperRoads plugin){
		this.plugin=plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// Anything other than one or two arguments starting with "default" or plain digits ends in
		// return false, so Bukkit shows the command's usage.
		if((args.length==1||args.length==2)&&(args[0].equals("default")||isInt(args[0]))){
			// A player lacking sr.setSpeedOther falls through to the final false, while the
			// console gets the message below.
			if(args.length==2&&sender.hasPermission("sr.setSpeedOther")){
				if(args[0].equals("default")){
					setSpeed(args[1],null);
					sender.sendMessage(ChatColor.GREEN + args[1] + "' speed on roads have been reset to default!");
					return true;
				}
				if(isValidSpeed(args[0],sender)){
					setSpeed(args[1],args[0]);
					sender.sendMessage(ChatColor.GREEN + args[1] + "' speed on roads have been changed!");
					return true;
				}
				return false;
			}
			
			if(args.length==1&&sender instanceof Player){
				Player player=(Player) sender;
				if(sender.hasPermission("sr.setSpeed")){
					if(args[0].equals("default")){
						setSpeed(player.getName(),null);
						sender.sendMessage(ChatColor.GREEN + "Your speed on roads have been reset to default!");
						return true;
					}
					if(isValidSpeed(args[0],sender)){
						setSpeed(player.getName(),args[0]);
						sender.sendMessage(ChatColor.GREEN + "Your speed on roads have been changed!");
						return true;
					}
					return false;
				}
				sender.sendMessage(ChatColor.RED + "You're not allowed to do that!");
				return true;
			}
			
			if(sender instanceof ConsoleCommandSender){
				sender.sendMessage(ChatColor.RED + "Are you really trying to change the speed of the console ?! ");
				return false;
			}
			
		}
		return false;
	}
	
	/**
	 * Reloads first so edits already on disk are kept, then stores the speed as an integer, or
	 * removes the key when speed is null, and saves.
	 */
	private void setSpeed(String name,String speed){
		plugin.reloadConfig();
		if(speed==null){
			plugin.getConfig().set("PlayersSpeed."+name,null);
		}else{
			plugin.getConfig().set("PlayersSpeed."+name,Integer.parseInt(speed));
		}
		plugin.saveConfig();
		plugin.reloadConfig();
	}
	
	private boolean isInt(String s) {
	    for(int i=0;i<s.length();i++){
	        if(s.charAt(i)<'0'|| s.charAt(i)>'9' )
	            return false;
	    }
	    return true;
	}

	private boolean isValidSpeed(String s,CommandSender sender){
		// With maxSpeed 5, "7" is refused with a message and "5" passes; "default" fails isInt, so
		// it always passes.
		if(isInt(s)&&Double.parseDouble(s)>plugin.getConfig().getInt("maxSpeed")){
			sender.sendMessage(ChatColor.RED + "Speed can't be over "+plugin.getConfig().getInt("maxSpeed"));
			return false;
		}
		return true;
	}
	

}
