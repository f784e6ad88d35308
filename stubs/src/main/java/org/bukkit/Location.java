/*
 * Holds only a block, without Bukkit's world or coordinates.
 */
package org.bukkit;

import org.bukkit.block.Block;

/** Stand-in for Bukkit's Location: the block at a place. */
public class Location{
	
	Block block;
	
	Location(Block block){
		this.block=block;
	}
	
	public Block getBlock(){
		return block;
	}
}
