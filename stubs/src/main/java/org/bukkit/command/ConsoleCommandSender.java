/*
 * Bukkit's ConsoleCommandSender is an interface; here it is a class printing messages bare to
 * standard output.
 */
package org.bukkit.command;

/** Stand-in for Bukkit's ConsoleCommandSender: the console holds every permission. */
public class ConsoleCommandSender implements CommandSender{
	
	public void sendMessage(String message){
		System.out.println(message);
	}
	
	public boolean hasPermission(String name){
		return true;
	}
}
