/*
 * Handles two player commands for a Bukkit plugin: one relays a staff chat message to online
 * players holding a configured permission, the other reloads the config. On enable it fills
 * missing config keys from the bundled defaults, saves them, and registers the plugin as an event
 * listener. Each command call reads the prefix, separator, colours and permission names fresh from
 * config, so a reload takes effect on the next command. All replies pass through Utils.chat to
 * turn & codes into colours.
 */
package me.Louis.staffchat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import utils.Utils;

public class EasyStaffChat extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);

	}

	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Config access

		String prefix = this.getConfig().getString("prefix");

		String seperator = this.getConfig().getString("seperator");

		String textcolor = this.getConfig().getString("textcolor");
		String namecolor = this.getConfig().getString("namecolor");

		String nopermission = this.getConfig().getString("nopermission");
		String usepermission = this.getConfig().getString("usepermission");
		String reloadpermission = this.getConfig().getString("reloadpermission");
	
		
		// Check if player
		if (!(sender instanceof Player)) {
			sender.sendMessage(Utils.chat(prefix + "Only players can execute this command."));
			
			return true;
		}
		// Only players reach this cast, because other senders were answered and returned above.
		Player p = (Player) sender;
		
		if (command.getName().equalsIgnoreCase("staffchat")) {
			if(p.hasPermission(usepermission)) {
				if (args.length == 0) {
					p.sendMessage(
							Utils.chat(prefix + "&cSomething went wrong, please try again."));
					return true;
				}
				if (args[0].length() > 0) {
					StringBuilder builder = new StringBuilder();
					for (int i = 0; i < args.length; i++) {
						// Every word gets a trailing space, so args ["hi", "all"] give "hi all ".
						builder.append(args[i] + " ");
					}
					String msg = builder.toString();

					// Format message
					for (Player player : this.getServer().getOnlinePlayers()) {
						// The sender also gets the message, since they passed this same permission
						// check.
						if (player.hasPermission(usepermission)) {
							player.sendMessage(
									Utils.chat(prefix + namecolor + p.getDisplayName() + seperator + textcolor + msg));
						}																												
					}
				}
			} else {
			p.sendMessage(Utils.chat(prefix  + nopermission));
			}
		}
		
		if(command.getName().equalsIgnoreCase("easysc")) {
			if(p.hasPermission(reloadpermission)) {
				if (args.length == 0) {
					p.sendMessage(
							Utils.chat(prefix + "&cSomething went wrong, please try again."));
					return true;
				}
				// Other argument counts, or a word other than "reload", fall through with no
				// reply.
				if(args.length == 1) {
					if (args[0].equalsIgnoreCase("reload")) {
						reloadConfig();
						p.sendMessage(Utils.chat(prefix + "&cPlugin reloaded!"));
						return true;
					} 
				}
			} else {
				p.sendMessage(Utils.chat(prefix  + nopermission));
			}
		}
		// Returning true in every case stops Bukkit from sending the command's usage text.
		return true;
	}
}
