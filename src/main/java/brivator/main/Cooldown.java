/*
 * Holds one active cooldown: the player's name, the command, and the expiry time in epoch
 * milliseconds, which the plugin's repeating task compares against System.currentTimeMillis() to
 * decide removal.
 */
package brivator.main;

public class Cooldown {
	
	private String playername;
	private long expiry;
	private String command;
	
	
	public Cooldown(String playername, long expiry, String command) {
		this.playername = playername;
		this.expiry = expiry;
		this.command = command;
	}


	public long getExpiry() {
		return expiry;
	}

	public void setExpiry(long expiry) {
		this.expiry = expiry;
	}


	public String getCommand() {
		return command;
	}


	public void setCommand(String command) {
		this.command = command;
	}


	public String getPlayerName() {
		return playername;
	}


	public void setPlayerName(String playername) {
		this.playername = playername;
	}
	
	

}
