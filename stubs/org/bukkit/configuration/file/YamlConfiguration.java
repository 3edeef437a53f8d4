// Stand-in for Bukkit's YamlConfiguration: a FileConfiguration read from a YAML file with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try(Reader reader = new FileReader(file)) {
			Map<String, Object> map = new Yaml().load(reader);
			cfg.values.putAll(map);
		}catch(Exception e) {
		}
		return cfg;
	}
}
