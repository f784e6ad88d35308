/*
 * Gives a player a speed potion effect while they stand on configured road blocks and removes it
 * on stop blocks. The check runs on every move event. Each setting is read from the plugin config
 * every time, so values saved by the command executors apply on the next movement.
 */
package Quabeno;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Detector  implements Listener{
	
	SuperRoads plugin;
	
	public Detector(SuperRoads plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event){
		Player player = event.getPlayer();
		List<String> disabledWorlds = plugin.getConfig().getStringList("disabledWorlds");
		String playerWorld = player.getWorld().getName();
		// The global Enabled switch, the world list, the sr.blocked permission and the player's
		// DisabledPlayers flag each end processing before any block lookup.
		if(plugin.getConfig().getBoolean("Enabled")==false || disabledWorlds.contains(playerWorld)||player.hasPermission("sr.blocked")||plugin.getConfig().getBoolean("DisabledPlayers."+player.getName())){
			return;
		}
		Block feet = player.getLocation().getBlock();
		// Position shifts the checked block: 0 checks one block below the feet, 1 checks the feet
		// block itself.
		Material block = feet.getRelative(0, plugin.getConfig().getInt("Position")-1, 0).getType();
		
		List<String> road=plugin.getConfig().getStringList("roadBlocks");
		List<String> stop=plugin.getConfig().getStringList("stopBlocks");
		
		Iterator<String> i = road.iterator();
		ArrayList<Material> roadBlocks = new ArrayList<Material>();
		while(i.hasNext()){
			roadBlocks.add(Material.getMaterial(i.next()));
		}
		i = stop.iterator();
		ArrayList<Material> stopBlocks = new ArrayList<Material>();
		while(i.hasNext()){
			stopBlocks.add(Material.getMaterial(i.next()));
		}
		
		if(roadBlocks.contains(block)){
			if(plugin.getConfig().getBoolean("foodDepletion")==false){
				player.setExhaustion(0);
			}
			PotionEffectType speed=PotionEffectType.SPEED;
			int duration=plugin.getConfig().getInt("duration");
			// The amplifier is the configured speed minus one, so a speed of 1 gives amplifier 0,
			// which is Speed I.
			PotionEffect potion=new PotionEffect(speed, duration, plugin.getConfig().getInt("defaultSpeed")-1);
			
			// A per-player speed wins, then the first matching permission from sr.user1 to
			// sr.user5, else defaultSpeed.
			if(plugin.getConfig().contains("PlayersSpeed."+player.getName())){
				potion=new PotionEffect(speed, duration, plugin.getConfig().getInt("PlayersSpeed."+player.getName())-1);
			}else if(player.hasPermission("sr.user1")){
				potion=new PotionEffect(speed, duration, plugin.getConfig().getInt("speedGroup.user1")-1);
			}else if(player.hasPermission("sr.user2")){
				potion=new PotionEffect(speed, duration, plugin.getConfig().getInt("speedGroup.user2")-1);
			}else if(player.hasPermission("sr.user3")){
				potion=new PotionEffect(speed, duration, plugin.getConfig().getInt("speedGroup.user3")-1);
			}else if(player.hasPermission("sr.user4")){
				potion=new PotionEffect(speed, duration, plugin.getConfig().getInt("speedGroup.user4")-1);
			}else if(player.hasPermission("sr.user5")){
				potion=new PotionEffect(speed, duration, plugin.getConfig().getInt("speedGroup.user5")-1);
			}
			// A configured speed of 0 gives amplifier -1, and then no effect is added.
			if(potion.getAmplifier()!=-1){
				player.addPotionEffect(potion, true);
			}
		}
		// This check runs apart from the road check, so a block in both lists adds the effect and
		// then removes it.
		if(stopBlocks.contains(block)){
			player.removePotionEffect(PotionEffectType.SPEED);
		}
		
	}

}
