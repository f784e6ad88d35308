/*
 * Only GREEN and RED exist, unlike Bukkit's full set.
 */
package org.bukkit;

/** Stand-in for Bukkit's ChatColor: the colours the plug-in uses, each as its colour code. */
public enum ChatColor{
	GREEN,RED;
	
	public String toString(){
		return this==GREEN?"\u00a7a":"\u00a7c";
	}
}
