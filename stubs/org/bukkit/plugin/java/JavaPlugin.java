// Stand-in for Bukkit's JavaPlugin: the base of the main class that plugin.yml names.
package org.bukkit.plugin.java;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	
	public void onEnable() {
	}
	
	public String getName() {
		Map<String, String> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		return yml.get("name");
	}
}
