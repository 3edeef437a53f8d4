// Stand-in for Bukkit's PlayerCommandPreprocessEvent: a player typed a command, which a handler may cancel.
package org.bukkit.event.player;

import org.bukkit.Bukkit.Player;

public class PlayerCommandPreprocessEvent {
	
	private Player player;
	private String message;
	private boolean cancelled;
	
	public PlayerCommandPreprocessEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
