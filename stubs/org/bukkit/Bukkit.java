// Stand-in for the Minecraft server and the Bukkit API: starts the plugin.yml main class, hands it the lines typed.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	
	static PluginManager pluginManager = new PluginManager();
	static Scheduler scheduler = new Scheduler();
	static Map<String, Player> players = new HashMap<>();
	
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public static Scheduler getScheduler() {
		return scheduler;
	}
	
	public static Player getPlayer(String name) {
		return players.get(name);
	}
	
	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			input(in.nextLine());
		}
	}
	
	public static void start() throws Exception {
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance()).onEnable();
	}
	
	// "NAME +PERMISSION" or "NAME /command": true if the command goes through
	public static synchronized boolean input(String line) throws Exception {
		String[] words = line.split(" ", 2);
		Player player = players.computeIfAbsent(words[0], Player::new);
		if(words[1].startsWith("+")) {
			return player.getEffectivePermissions().add(new PermissionAttachmentInfo(words[1].substring(1)));
		}
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, words[1]);
		for(Listener listener : pluginManager.listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class)) {
					// Every @EventHandler method gets every event here, while Bukkit calls only
					// the handlers whose parameter type matches the event.
					method.invoke(listener, event);
				}
			}
		}
		System.out.println(line + (event.isCancelled() ? " is cancelled" : " goes through"));
		return !event.isCancelled();
	}
	
	public static class PluginManager {
		List<Listener> listeners = new ArrayList<>();
		
		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}
	}
	
	public static class Scheduler {
		Timer timer = new Timer(true);
		
		public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
			// A tick is a fixed 50 ms on a background Timer thread here, while Bukkit runs the
			// task on its main thread after that many server ticks.
			timer.schedule(new TimerTask() {
				public void run() {
					synchronized(Bukkit.class) {
						task.run();
					}
				}
			}, ticks * 50);
		}
	}
	
	public static class Player {
		String name;
		Set<PermissionAttachmentInfo> permissions = new HashSet<>();
		
		Player(String name) {
			this.name = name;
		}
		
		public String getName() {
			return name;
		}
		
		public Set<PermissionAttachmentInfo> getEffectivePermissions() {
			return permissions;
		}
		
		public void sendMessage(String message) {
			System.out.println(name + ": " + ChatColor.stripColor(message));
		}
	}
}
