/*
 * Bukkit's Server is an interface. Here it is a class that loads the one plug-in named by
 * plugin.yml and reads made-up console lines (join, block, move, as), running any other line as a
 * console command.
 */
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a Bukkit server: starts the plug-in that plugin.yml names and reads console lines. */
public class Server{
	
	PluginManager pluginManager=new PluginManager();
	Map<String,World> worlds=new HashMap<String,World>();
	Map<String,Player> players=new HashMap<String,Player>();
	JavaPlugin plugin;
	
	public static void main(String[] args) throws Exception{
		Server server=new Server();
		server.load();
		Scanner in=new Scanner(System.in);
		while(in.hasNextLine()){
			server.console(in.nextLine());
		}
	}
	
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	
	public void load() throws Exception{
		plugin=(JavaPlugin)Class.forName((String)JavaPlugin.read(null,"/plugin.yml").get("main")).newInstance();
		plugin.server=this;
		plugin.onEnable();
	}
	
	public void console(String line){
		String[] words=line.trim().split(" +");
		try{
			switch(words[0]){
			case "join" :
				World world=worlds.computeIfAbsent(words[2],World::new);
				players.put(words[1],new Player(words[1],world,new Location(new Block(world.blocks,0,0,0)),Arrays.asList(words).subList(3,words.length)));
				break;
			case "block" :
				block(worlds.computeIfAbsent(words[1],World::new),words).setType(Material.valueOf(words[5]));
				break;
			case "move" :
				Player player=player(words[1]);
				player.location=new Location(block(player.getWorld(),words));
				// Walking tires a little, as in the game.
				player.exhaustion+=0.25f;
				pluginManager.callEvent(new PlayerMoveEvent(player));
				System.out.println(words[1]+": "+player.effects.values()+", exhaustion "+player.exhaustion);
				break;
			case "as" :
				dispatch(player(words[1]),Arrays.copyOfRange(words,2,words.length));
				break;
			default :
				dispatch(new ConsoleCommandSender(),words);
			}
		}catch(Exception e){
			System.out.println(e);
		}
	}
	
	Block block(World world,String[] words){
		return new Block(world.blocks,Integer.parseInt(words[2]),Integer.parseInt(words[3]),Integer.parseInt(words[4]));
	}
	
	Player player(String name){
		return Objects.requireNonNull(players.get(name),"No player "+name);
	}
	
	void dispatch(CommandSender sender,String[] words){
		Command command=plugin.getCommand(words[0]);
		if(command==null){
			System.out.println("Unknown command: "+words[0]);
		}else{
			command.execute(sender,words[0],Arrays.copyOfRange(words,1,words.length));
		}
	}
}
