/*
 * Starts the stubbed server once with the plugin, captures everything printed, and checks the
 * enable message, the default config, a per-player command cooldown and its end message. All tests
 * share one output buffer, so each check uses contains and does not depend on test order.
 */
package brivator.main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class CommandCooldownTest {
	
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static File config = new File("plugins/CommandCooldown/config.yml");
	
	@BeforeClass
	public static void start() throws Exception {
		// Removed first so that the config assertion sees the defaults written by this start.
		config.delete();
		System.setOut(new PrintStream(out, true));
		Bukkit.start();
	}
	
	@Test
	public void enable() throws Exception {
		assertTrue(out.toString().contains("Plugin successfully enabled!"));
		assertTrue(Files.readString(config.toPath()).contains("commands: [your first command, your second command]"));
	}
	
	@Test
	public void cooldown() throws Exception {
		Bukkit.input("bob +commandcooldown.your_first_command");
		Bukkit.input("bob +commandcooldown.your_first_command30");
		Bukkit.input("bob +commandcooldown.your_first_command5");
		assertTrue(Bukkit.input("bob /your first command"));
		assertFalse(Bukkit.input("bob /your first command"));
		assertTrue(out.toString().contains("Remaining: 4sec"));
		// carol was given no cooldown permission, so her repeat still goes through.
		Bukkit.input("carol /your first command");
		assertTrue(Bukkit.input("carol /your first command"));
	}
	
	@Test
	public void cooldownEnds() throws Exception {
		Bukkit.input("dave +commandcooldown.your_second_command1");
		Bukkit.input("dave /your second command");
		Thread.sleep(2500);
		assertTrue(out.toString().contains("dave: You can now use your second command again!"));
		assertTrue(Bukkit.input("dave /your second command"));
	}
}
