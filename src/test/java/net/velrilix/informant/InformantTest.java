/*
 * Exercises the plug-in end to end through the Server in the stubs folder. Each test builds a new
 * Server on a JUnit temporary folder, loads the plug-in through the test class loader, and then
 * dispatches command lines as a Sender that records every message it is sent. loadWithEdit loads,
 * stops, rewrites config.yml and loads again, so the second enable reads the edited copy in the
 * data folder. Expected strings carry section-sign colour codes exactly as sent.
 */
package net.velrilix.informant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Loads the plug-in from plugin.yml and config.yml through the stand-in server, as a server does,
 * and types its commands.
 */
class InformantTest{
	/**
	 * JUnit gives each test a new empty folder, so edit only works after a first load has written
	 * plugins/Informant/config.yml there.
	 */
	@TempDir
	File folder;
	Server server;

	/**
	 * A sender that keeps what it is sent and holds every permission node but the given ones.
	 */
	static class Sender implements CommandSender{
		final List<String> messages = new ArrayList<>();
		final Set<String> lacking;

		Sender(String... lacking){
			// Set.of rejects null or repeated names, so each lacking node must be passed once.
			this.lacking = Set.of(lacking);
		}

		public void sendMessage(String message){
			messages.add(message);
		}

		public boolean hasPermission(String name){
			// The match is exact and case-sensitive, unlike the console in Server.main, which
			// lowercases nodes.
			return !lacking.contains(name);
		}
	}

	void load() throws Exception{
		server = new Server(folder);
		// The test class loader must see plugin.yml and the bundled config.yml as resources.
		server.load(getClass().getClassLoader());
	}

	List<String> run(String line, String... lacking){
		Sender sender = new Sender(lacking);
		server.dispatch(sender, line);
		// dispatch runs synchronously, so the list is complete and in send order when it is
		// returned.
		return sender.messages;
	}

	void edit(String from, String to) throws IOException{
		Path config = folder.toPath().resolve("plugins/Informant/config.yml");
		String text = Files.readString(config);
		// Without this check, replace would silently change nothing and the test would run against
		// the unedited config.
		assertTrue(text.contains(from), from);
		Files.writeString(config, text.replace(from, to));
	}

	/**
	 * Loads, edits config.yml and loads again, as an owner restarting the server does.
	 */
	void loadWithEdit(String from, String to) throws Exception{
		load();
		// The disable comes before the edit; the next load builds a new Server, so earlier
		// registrations are dropped.
		server.stop();
		edit(from, to);
		load();
	}

	@Test
	void enableWritesConfigOnceAndDisableLogs() throws Exception{
		List<String> log = new ArrayList<>();
		Handler handler = new Handler(){
			public void publish(LogRecord record){
				log.add(record.getMessage());
			}

			public void flush(){
			}

			public void close(){
			}
		};
		// The handler is attached before loading so that the first enable line is captured.
		Logger.getLogger("Minecraft").addHandler(handler);
		try {
			loadWithEdit("example.com/vote", "example.org/vote");
			// Order: the first enable, the disable from server.stop, then the enable after the
			// edit.
			assertEquals(List.of("Informant Version 1.0 Has Been Enabled!", "InformantHas Been Disabled!",
					"Informant Version 1.0 Has Been Enabled!"), log);
			// The edited URL shows that the second enable read the data folder's config.yml rather
			// than the bundled defaults.
			assertEquals("§6[Server] §aVote for us at example.org/vote", run("vote").get(0));
		} finally {
			// Removing the handler in finally keeps later tests from writing into this list.
			Logger.getLogger("Minecraft").removeHandler(handler);
		}
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"vote|§aVote for us at example.com/vote",
			"site|§aOur website: example.com",
			"/WEBSITE|§aOur website: example.com",
			"credit|§aThis server is run by its owner and staff.",
			"voice|§aJoin our voice chat at voice.example.com",
			"youtube|§aWatch us at youtube.com/@example",
			"yt|§aWatch us at youtube.com/@example",
			"donate|§aSupport the server at example.com/donate",
			"host|§aThis server is hosted by Example Hosting." })
	void singleMessageCommandsSendPrefixAndMessage(String line, String message) throws Exception{
		load();
		// "/WEBSITE" checks that the leading slash is stripped and that the label is matched
		// case-insensitively.
		assertEquals(List.of("§6[Server] " + message), run(line));
	}

	@Test
	void socialMediaSendsFourLines() throws Exception{
		load();
		assertEquals(List.of("§9Follow us:", "§bTwitter: @example", "§bInstagram: @example", "§bFacebook: example"),
				run("sm"));
	}

	@Test
	void staffSendsSixLines() throws Exception{
		load();
		assertEquals(List.of("§6Our staff:", "§cOwner: Alex", "§cAdmin: Sam", "§9Moderator: Robin", "§9Moderator: Kim",
				"§aHelper: Jo"), run("staff"));
	}

	@Test
	void icShowsCreditsBanner() throws Exception{
		load();
		String rule = "§a================§f[§8Informant§f]§a================";
		assertEquals(List.of(rule, "§7~~ Informant was made by: §5PluginAuthor§f ~~",
				"§7Thanks to: Community on Bukkit Forums!", rule), run("ic"));
	}

	@Test
	void argumentsPermissionsAndSubCommands() throws Exception{
		load();
		// When the executor returns false, Server sends the usage with <command> replaced by the
		// typed label, hence "/yt".
		assertEquals(List.of("[Informant] §cToo many arguments! Usage: /youtube or /yt", "/yt"), run("yt x"));
		assertEquals(List.of("/staff"), run("staff x y"));
		// The permission check runs before any executor, so only the plug-in's permission message
		// is sent.
		assertEquals(List.of("§c[Informant] You cannot use this command."), run("website", "Informant.site"));
		assertEquals(List.of("[Informant] §cThat is not a sub command", "/ic"), run("ic foo"));
	}

	@Test
	void disabledCommandSaysSo() throws Exception{
		// The search text includes YAML indentation, so it must match config.yml's nesting
		// exactly.
		loadWithEdit("Donate:\n      Enabled: true", "Donate:\n      Enabled: false");
		assertEquals(List.of("§cThis command is not enabled. Contact the server owner."), run("donate"));
	}

	@Test
	void disabledPluginSetsNoExecutorButKeepsPermissionMessages() throws Exception{
		loadWithEdit("Informant:\n  Enabled: true", "Informant:\n  Enabled: false");
		// With no executor, dispatch falls through to the usage line.
		assertEquals(List.of("/vote"), run("vote"));
		assertEquals(List.of("§c[Informant] You cannot use this command."), run("ic", "Informant.ic"));
	}

	@Test
	void icReloadReadsEditedConfig() throws Exception{
		load();
		edit("example.com/vote", "example.org/vote");
		// Informant.reload is checked by the plug-in itself, so its own message is sent instead of
		// the command's permission message.
		assertEquals(List.of("§cYou do not have the permission to do that"), run("ic r", "Informant.reload"));
		assertEquals(List.of("[Informant] §aConfig reloaded."), run("ic reload"));
		assertEquals(List.of("§6[Server] §aVote for us at example.org/vote"), run("vote"));
	}
}
