// Stand-in for Bukkit's FileConfiguration: the values of a YAML file and their defaults, written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	
	Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();
	
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}
	
	public Options options() {
		return new Options();
	}
	
	public List<String> getStringList(String path) {
		return (List<String>) values.getOrDefault(path, new ArrayList<>());
	}
	
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
	
	public class Options {
		public void copyDefaults(boolean copy) {
			if(copy) {
				// Defaults added after this call are never copied here, while Bukkit includes them
				// whenever values are read or saved.
				defaults.forEach(values::putIfAbsent);
			}
		}
	}
}
