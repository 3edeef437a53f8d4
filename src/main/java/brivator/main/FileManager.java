/*
 * Loads config.yml from the plugin's folder into a static YAML configuration when the class is
 * first used. register adds a two-entry default commands list, copies defaults only into missing
 * keys so an existing list is kept, and saves the file. getCmds then serves that list to the
 * command listener.
 */
package brivator.main;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	public static File file = new File("plugins/" + CommandCooldown.main.getName(),"config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	static ArrayList<String> cmds = new ArrayList<String>();
	
	
	public static void register() {
		cmds.add("your first command");
		cmds.add("your second command");
		
		cfg.addDefault("commands", cmds);
		cfg.options().copyDefaults(true);
		saveCfg();
	
	}
	
	
	public static List<String> getCmds() {
		try {
			return cfg.getStringList("commands");
		}catch(Exception ex) {
			return null;
		}
	}
	
	/**
	 * Saves config
	 */
	public static void saveCfg() {
		try {
			cfg.save(file);
		}catch(Exception  e) {
			e.printStackTrace();
		}
	}
}
