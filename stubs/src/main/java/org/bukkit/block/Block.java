/*
 * Bukkit's Block is an interface; here it is keyed by "x y z" text in the world's map.
 */
package org.bukkit.block;

import java.util.Map;

import org.bukkit.Material;

/** Stand-in for Bukkit's Block: one place in a world's map of placed blocks. */
public class Block{
	
	Map<String,Material> blocks;
	int x,y,z;
	
	public Block(Map<String,Material> blocks,int x,int y,int z){
		this.blocks=blocks;
		this.x=x;
		this.y=y;
		this.z=z;
	}
	
	public Block getRelative(int dx,int dy,int dz){
		return new Block(blocks,x+dx,y+dy,z+dz);
	}
	
	public Material getType(){
		return blocks.getOrDefault(x+" "+y+" "+z,Material.AIR);
	}
	
	public void setType(Material type){
		blocks.put(x+" "+y+" "+z,type);
	}
}
