/*
 * Only SPEED exists, as an enum, unlike Bukkit's many types.
 */
package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffectType. */
public enum PotionEffectType{
	SPEED
}
