// A stand-in for the Bukkit server.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final Bukkit server = new Bukkit();
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static JavaPlugin plugin;

	public static Bukkit getServer() {
		return server;
	}

	/**
	 * Real Bukkit returns a separate PluginManager here; this stub returns itself, so the server
	 * object also takes registerEvents.
	 */
	public Bukkit getPluginManager() {
		return this;
	}

	// This server fires no events.
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			String[] player = arg.split("[=,]");
			players.put(player[0], new Player(player[0], List.of(player).subList(1, player.length)));
		}
		var description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", description.getString("name"));
		plugin.reloadConfig();
		plugin.onEnable();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Bukkit::dispatch);
	}

	public static void dispatch(String line) {
		String[] words = line.split(" +");
		CommandSender sender = players.containsKey(words[0]) ? players.get(words[0]) : message -> System.out.println("console: " + message);
		String label = words[1].substring(1);
		plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
	}
}
