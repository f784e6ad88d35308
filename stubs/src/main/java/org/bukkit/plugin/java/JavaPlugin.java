/*
 * Here Server.load sets the public server field directly, and commands are built lazily from
 * plugin.yml on first lookup.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's JavaPlugin: its plugin.yml, its commands and plugins/<name>/config.yml. */
public class JavaPlugin{
	
	public Server server;
	Map<String,Object> description=read(null,"/plugin.yml");
	File file=new File("plugins/"+description.get("name"),"config.yml");
	Map<String,Command> commands=new HashMap<String,Command>();
	FileConfiguration config;
	
	public static Map<String,Object> read(File file,String resource){
		try(InputStream in=file==null?JavaPlugin.class.getResourceAsStream(resource):new FileInputStream(file)){
			return new Yaml().load(in);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	public void onEnable(){
	}
	
	public Server getServer(){
		return server;
	}
	
	public Command getCommand(String name){
		@SuppressWarnings("unchecked")
		Map<String,Map<String,String>> declared=(Map<String,Map<String,String>>)description.get("commands");
		if(declared.containsKey(name)){
			commands.putIfAbsent(name,new Command(name,declared.get(name).getOrDefault("usage","/<command>")));
		}
		return commands.get(name);
	}
	
	public FileConfiguration getConfig(){
		if(config==null){
			reloadConfig();
		}
		return config;
	}
	
	public void reloadConfig(){
		config=new FileConfiguration(file.exists()?read(file,null):null,read(null,"/config.yml"));
	}
	
	/**
	 * A write failure throws UncheckedIOException here, where Bukkit logs it and carries on.
	 */
	public void saveConfig(){
		try{
			config.save(file);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	public void saveDefaultConfig(){
		if(!file.exists()){
			file.getParentFile().mkdirs();
			try{
				Files.copy(getClass().getResourceAsStream("/config.yml"),file.toPath());
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
	}
}
