/*
 * Runs the plugin on the stubbed server with stdout captured and four command lines queued on
 * stdin, then rewrites the config, reloads it and checks every printed line in order.
 */
package me.Louis.staffchat;

import static org.junit.Assert.assertEquals;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class EasyStaffChatTest {

	@Test
	public void commandsReachTheRightSenders() throws Exception {
		Path config = Path.of("plugins/EasyStaffChat/config.yml");
		// Removing any saved config lets the first commands use only the bundled defaults.
		Files.deleteIfExists(config);
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream("Alice /staffchat hello all\nCarl /staffchat hi\nBob /staffchat\nconsole /staffchat hi".getBytes()));
		// Arguments read name=permissions; main drains all queued stdin before returning.
		Bukkit.main(new String[] { "Alice=staffchat.use,staffchat.reload", "Bob=staffchat.use", "Carl" });
		// Written after startup, so only the reload picks up this prefix.
		Files.writeString(config, "prefix: New");
		Bukkit.dispatch("Alice /easysc reload");
		Bukkit.dispatch("Bob /staffchat ok");
		assertEquals("""
			Alice: [Staff] \u00a7bAlice: \u00a7fhello all\s
			Bob: [Staff] \u00a7bAlice: \u00a7fhello all\s
			Carl: [Staff] You do not have permission.
			Bob: [Staff] \u00a7cSomething went wrong, please try again.
			console: [Staff] Only players can execute this command.
			Alice: [Staff] \u00a7cPlugin reloaded!
			Alice: New\u00a7bBob: \u00a7fok\s
			Bob: New\u00a7bBob: \u00a7fok\s
			""", out.toString());
	}
}
