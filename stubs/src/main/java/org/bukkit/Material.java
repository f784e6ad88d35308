/*
 * Only four materials, far fewer than Bukkit has.
 */
package org.bukkit;

/** Stand-in for Bukkit's Material: a few block types. */
public enum Material{
	AIR,STONE,GRAVEL,GRASS_BLOCK;
	
	public static Material getMaterial(String name){
		try{
			return valueOf(name);
		}catch(IllegalArgumentException e){
			return null;
		}
	}
}
