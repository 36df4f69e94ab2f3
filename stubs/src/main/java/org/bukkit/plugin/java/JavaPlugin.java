/*
 * Base class for a plug-in's main class that reads config.yml over the jar's bundled defaults. In
 * this stub, getCommand returns any registered command, unlike Bukkit, which returns only this
 * plug-in's own.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for the Bukkit API (not the real Bukkit): the base of a plug-in's main class. Its
 * config.yml is read from the data folder, with the jar's bundled config.yml as defaults.
 */
public abstract class JavaPlugin{
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	/**
	 * Called by the server once, before onEnable.
	 */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder){
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public PluginDescriptionFile getDescription(){
		return description;
	}

	public File getDataFolder(){
		return dataFolder;
	}

	public Server getServer(){
		return server;
	}

	public PluginCommand getCommand(String name){
		return server.getPluginCommand(name);
	}

	public FileConfiguration getConfig(){
		if (config == null){
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig(){
		File file = new File(dataFolder, "config.yml");
		try {
			config = FileConfiguration.load(file.exists() ? new FileInputStream(file) : null,
					FileConfiguration.load(getBundledConfig(), null));
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig(){
		File file = new File(dataFolder, "config.yml");
		if (file.exists()){
			return;
		}
		try (InputStream in = getBundledConfig()){
			dataFolder.mkdirs();
			Files.copy(in, file.toPath());
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}

	private InputStream getBundledConfig(){
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	public void onEnable(){
	}

	public void onDisable(){
	}
}
