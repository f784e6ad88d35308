/*
 * Carries only the player, without Bukkit's from and to locations or cancelling.
 */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's PlayerMoveEvent. */
public class PlayerMoveEvent{
	
	Player player;
	
	public PlayerMoveEvent(Player player){
		this.player=player;
	}
	
	public Player getPlayer(){
		return player;
	}
}
