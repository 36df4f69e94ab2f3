package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API and for the server that hosts a plug-in (not the real Bukkit): it
 * loads one plug-in from plugin.yml, dispatches typed command lines to it and stops it.
 */
public class Server{
	private final File folder;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private JavaPlugin plugin;

	/**
	 * folder is the server's folder; a plug-in's data folder is plugins/<name> under it.
	 */
	public Server(File folder){
		this.folder = folder;
	}

	public PluginCommand getPluginCommand(String name){
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	/**
	 * Reads plugin.yml from loader, registers its commands and aliases, builds the main class and
	 * enables it.
	 */
	public void load(ClassLoader loader) throws IOException, ReflectiveOperationException{
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")){
			yml = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		for (Map.Entry<String, Map<String, Object>> e : declared.entrySet()){
			Map<String, Object> c = e.getValue();
			PluginCommand command = new PluginCommand(e.getKey(), (String) c.get("usage"), (String) c.get("permission"));
			commands.put(e.getKey().toLowerCase(Locale.ROOT), command);
			for (Object alias : (List<?>) c.getOrDefault("aliases", List.of())){
				commands.put(alias.toString().toLowerCase(Locale.ROOT), command);
			}
		}
		String name = yml.get("name").toString();
		plugin = (JavaPlugin) loader.loadClass(yml.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(this, new PluginDescriptionFile(name, String.valueOf(yml.get("version"))), new File(folder, "plugins/" + name));
		plugin.onEnable();
	}

	/**
	 * Runs one command line ("/" optional) for sender, as the server does when it is typed.
	 */
	public void dispatch(CommandSender sender, String line){
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		String label = words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = getPluginCommand(label);
		if (command == null){
			sender.sendMessage("Unknown command: " + label);
			return;
		}
		if (command.getPermission() != null && !sender.hasPermission(command.getPermission())){
			if (command.getPermissionMessage() != null){
				sender.sendMessage(command.getPermissionMessage());
			}
			return;
		}
		if ((command.getExecutor() == null || !command.getExecutor().onCommand(sender, command, label, args))
				&& command.getUsage() != null){
			sender.sendMessage(command.getUsage().replace("<command>", label));
		}
	}

	public void stop(){
		plugin.onDisable();
	}

	/**
	 * Arguments: the plug-in jar, then the permission nodes that the console holds (none: all).
	 * Reads command lines from standard input until "stop" or its end.
	 */
	public static void main(String[] args) throws Exception{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Set<String> nodes = Arrays.stream(args).skip(1).map(n -> n.toLowerCase(Locale.ROOT)).collect(Collectors.toSet());
		CommandSender console = new CommandSender(){
			public void sendMessage(String message){
				System.out.println(message);
			}

			public boolean hasPermission(String name){
				return nodes.isEmpty() || nodes.contains(name.toLowerCase(Locale.ROOT));
			}
		};
		Server server = new Server(new File("."));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equalsIgnoreCase("stop")){
			if (!line.isBlank()){
				server.dispatch(console, line);
			}
		}
		server.stop();
	}
}
