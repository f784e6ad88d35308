/*
 * Bukkit's Player is an interface; here it is a class whose messages go to standard output,
 * prefixed with the name, instead of to a client.
 */
package org.bukkit.entity;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for Bukkit's Player: holds the permissions granted to it and no others. */
public class Player implements CommandSender{
	
	String name;
	World world;
	List<String> permissions;
	public Location location;
	public float exhaustion;
	public Map<PotionEffectType,PotionEffect> effects=new TreeMap<PotionEffectType,PotionEffect>();
	
	public Player(String name,World world,Location location,List<String> permissions){
		this.name=name;
		this.world=world;
		this.location=location;
		this.permissions=permissions;
	}
	
	public void sendMessage(String message){
		System.out.println("["+name+"] "+message);
	}
	
	public boolean hasPermission(String name){
		return permissions.contains(name);
	}
	
	public String getName(){
		return name;
	}
	
	public World getWorld(){
		return world;
	}
	
	public Location getLocation(){
		return location;
	}
	
	public void setExhaustion(float exhaustion){
		this.exhaustion=exhaustion;
	}
	
	public boolean addPotionEffect(PotionEffect effect,boolean force){
		effects.put(effect.getType(),effect);
		return true;
	}
	
	public void removePotionEffect(PotionEffectType type){
		effects.remove(type);
	}
}
