/*
 * Enforces per-player cooldowns on the commands listed in the config. The command listener checks
 * each typed message against the configured commands and takes the cooldown length in seconds from
 * the player's permissions. It then either records a Cooldown in the shared static list or cancels
 * the command and reports the time left. A task rescheduled every 20 ticks removes expired entries
 * and tells online players they may use the command again.
 */
package brivator.main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandCooldown extends JavaPlugin implements Listener {
	
	
	public static CommandCooldown main;
	
	public static ArrayList<Cooldown> cooldowns = new ArrayList<Cooldown>();
	
	
	@Override
	public void onEnable() {
		
		// Must be set before FileManager is first touched, because its static file path reads this
		// instance's name.
		main = this;
		
		System.out.println("[CommandCooldown] Plugin successfully enabled!");
		Bukkit.getPluginManager().registerEvents(this, this);
		FileManager.register();
		
		startCooldownTask();
		
		
		
	}//END onEnable
	
	@EventHandler
	public void onCmd(PlayerCommandPreprocessEvent e) {
		for(String cmd : FileManager.getCmds()) {
			if(e.getMessage().toLowerCase().startsWith("/" + cmd)) {
				
				int cooldownPerm = 0;
				// Keeps the smallest matching value, with 0 meaning none was found; e.g.
				// permissions ending in 30 and 10 give 10.
				for (PermissionAttachmentInfo perm : e.getPlayer().getEffectivePermissions()) {
					String permName = perm.getPermission();
					// Spaces become underscores and the prefix is quoted literally, so command
					// "home set" matches commandcooldown.home_set followed by digits.
					if (permName.matches(Pattern.quote("commandcooldown." + cmd.replaceAll(" ", "_")) + "\\d+")) {
						
						if (getCooldownFromPerm(permName, cmd) < cooldownPerm || cooldownPerm == 0) {
							cooldownPerm = getCooldownFromPerm(permName, cmd);
						}
						
						
						System.out.println(cmd);
					}
	
				}//for
				if(cooldownPerm != 0) {
					if(!isCooldowned(e.getPlayer().getName(), cmd)) {
						// Expiry is in milliseconds, e.g. 10 seconds gives now plus 10000.
						cooldowns.add(new Cooldown(e.getPlayer().getName(), System.currentTimeMillis() + (cooldownPerm * 1000), cmd));
					}else {
						// Integer division truncates, so 2500 ms left shows as 2sec.
						e.getPlayer().sendMessage(ChatColor.RED + "[CommandCooldown] You are currently in a cooldown for this command! Remaining: " + ChatColor.DARK_RED + ((getCooldown(e.getPlayer().getName(), cmd).getExpiry() - System.currentTimeMillis()) / 1000) + "sec");
						e.setCancelled(true);
					}
				}
				
				
			}
		}
	}
	
	public void startCooldownTask() {
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() {
				if(!cooldowns.isEmpty()) {
					Iterator<Cooldown> it = cooldowns.iterator();
					while(it.hasNext()) {
						Cooldown cool = it.next();
						
						if(cool.getExpiry() < System.currentTimeMillis()) {
							if(Bukkit.getPlayer(cool.getPlayerName()) != null) {
								Bukkit.getPlayer(cool.getPlayerName()).sendMessage(ChatColor.GREEN + "You can now use " + ChatColor.DARK_GREEN + cool.getCommand() + ChatColor.GREEN + " again!");
							}
							
							// Removing through the iterator avoids a
							// ConcurrentModificationException while looping.
							it.remove();
						}
					}
				}
				// Rescheduling itself on each run makes the check repeat every 20 ticks.
				startCooldownTask();
			}
		}, 20);
	}
	
	
	public boolean isCooldowned(String name, String cmd) {
		for(Cooldown cooldown : cooldowns) {
			if(name.equalsIgnoreCase(cooldown.getPlayerName()) && cooldown.getCommand().equalsIgnoreCase(cmd)) {
				return true;
			}
		}
		return false;
	}
	

	public Cooldown getCooldown(String name, String cmd) {
		for(Cooldown cooldown : cooldowns) {
			if(cooldown.getPlayerName().equals(name) && cooldown.getCommand().equalsIgnoreCase(cmd)) {
				return cooldown;
			}
		}
		return null;
	}
	
	
	/**
	 * Strips the prefix so only the digits remain, e.g. commandcooldown.home30 with command home
	 * gives 30.
	 */
	public int getCooldownFromPerm(String perm, String cmd) {
		System.out.println("Cooldown: " + Integer.parseInt(perm.replace("commandcooldown." + cmd.replaceAll(" ", "_"), "")));
		return Integer.parseInt(perm.replace("commandcooldown." + cmd.replaceAll(" ", "_"), ""));
	}
	
	
}
