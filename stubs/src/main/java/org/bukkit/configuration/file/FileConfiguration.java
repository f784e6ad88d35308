/*
 * Bukkit's FileConfiguration is abstract; this one walks plain nested maps, with the file's value
 * taking precedence over the default at each path.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration: YAML values on dotted paths, over defaults. */
public class FileConfiguration{
	
	Map<String,Object> values,defaults;
	
	public FileConfiguration(Map<String,Object> values,Map<String,Object> defaults){
		this.values=values==null?new LinkedHashMap<String,Object>():values;
		this.defaults=defaults;
	}
	
	Object get(String path){
		Object value=get(values,path);
		return value==null?get(defaults,path):value;
	}
	
	static Object get(Object section,String path){
		for(String key:path.split("\\.")){
			section=section instanceof Map?((Map<?,?>)section).get(key):null;
		}
		return section;
	}
	
	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}
	
	public int getInt(String path){
		Object value=get(path);
		return value instanceof Number?((Number)value).intValue():0;
	}
	
	public List<String> getStringList(String path){
		List<String> list=new ArrayList<String>();
		Object value=get(path);
		if(value instanceof List){
			for(Object item:(List<?>)value){
				list.add(String.valueOf(item));
			}
		}
		return list;
	}
	
	public boolean contains(String path){
		return get(path)!=null;
	}
	
	@SuppressWarnings("unchecked")
	public void set(String path,Object value){
		String[] keys=path.split("\\.");
		Map<String,Object> section=values;
		for(int i=0;i<keys.length-1;i++){
			if(!(section.get(keys[i]) instanceof Map)){
				section.put(keys[i],new LinkedHashMap<String,Object>());
			}
			section=(Map<String,Object>)section.get(keys[i]);
		}
		if(value==null){
			section.remove(keys[keys.length-1]);
		}else{
			section.put(keys[keys.length-1],value);
		}
	}
	
	public void save(File file) throws IOException{
		try(Writer writer=new FileWriter(file)){
			new Yaml().dump(values,writer);
		}
	}
}
