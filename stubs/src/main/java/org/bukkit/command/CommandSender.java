/*
 * Only two methods, far fewer than Bukkit's CommandSender.
 */
package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender. */
public interface CommandSender{
	public void sendMessage(String message);
	public boolean hasPermission(String name);
}
