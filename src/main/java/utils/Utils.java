/*
 * Converts & colour codes in chat text into Minecraft colour codes.
 */
package utils;

import org.bukkit.ChatColor;

public class Utils {

	// Color codes
	public static String chat(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
