/*
 * Only type, duration and amplifier, without Bukkit's ambient and particle flags.
 */
package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffect. */
public class PotionEffect{
	
	PotionEffectType type;
	int duration,amplifier;
	
	public PotionEffect(PotionEffectType type,int duration,int amplifier){
		this.type=type;
		this.duration=duration;
		this.amplifier=amplifier;
	}
	
	public PotionEffectType getType(){
		return type;
	}
	
	public int getAmplifier(){
		return amplifier;
	}
	
	public String toString(){
		return type+" amplifier "+amplifier+" for "+duration+" ticks";
	}
}
