/*
 * Bukkit's World is an interface; here it is a class holding only a name and placed blocks.
 */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Bukkit's World: the blocks placed in it, every other block is AIR. */
public class World{
	
	String name;
	Map<String,Material> blocks=new HashMap<String,Material>();
	
	World(String name){
		this.name=name;
	}
	
	public String getName(){
		return name;
	}
}
