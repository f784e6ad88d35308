package org.bukkit.command;

/** Stand-in for Bukkit's Command: one of plugin.yml, run by the executor set on it. */
public class Command{
	
	String name,usage;
	CommandExecutor executor;
	
	public Command(String name,String usage){
		this.name=name;
		this.usage=usage;
	}
	
	public String getName(){
		return name;
	}
	
	public void setExecutor(CommandExecutor executor){
		this.executor=executor;
	}
	
	/**
	 * Unlike Bukkit's PluginCommand, no permission is checked before the executor runs.
	 */
	public void execute(CommandSender sender,String label,String[] args){
		if(!executor.onCommand(sender,this,label,args)){
			sender.sendMessage(usage.replace("<command>",label));
		}
	}
}
