/*
 * Sets up the plug-in when the server enables it. It loads config.yml into the static config
 * field, creates the data folder if needed, and writes the default config when none exists. When
 * Informant.Enabled is true it then attaches one executor per command. Each executor reads its
 * message strings from that static field while it is being built, so config must be assigned
 * before the executors are created. The /ic reload handler depends on this, since it calls
 * onEnable again after reloadConfig.
 */
package net.velrilix.informant;

import java.io.File;
import java.util.logging.Logger;

import net.velrilix.informant.command.CommandCredit;
import net.velrilix.informant.command.CommandDonate;
import net.velrilix.informant.command.CommandHost;
import net.velrilix.informant.command.CommandICReload;
import net.velrilix.informant.command.CommandSite;
import net.velrilix.informant.command.CommandSocialMedia;
import net.velrilix.informant.command.CommandStaff;
import net.velrilix.informant.command.CommandVoice;
import net.velrilix.informant.command.CommandVote;
import net.velrilix.informant.command.CommandYoutube;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Informant extends JavaPlugin{

	/**
	 * Read by every command class in its field initialisers and reassigned on each onEnable call,
	 * so after a reload it points at the reloaded configuration.
	 */
	public static FileConfiguration config;
	Logger log = Logger.getLogger("Minecraft");

	public void onEnable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		this.log.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled!");
		config = this.getConfig();
		
		// Creates the plug-in's data folder, one level only via mkdir, when it is absent.
		File f = new File(this.getDataFolder() + "/");
	       if(!f.exists()){
	          f.mkdir();
	       }
		
		saveDefaultConfig();
		// When this is false no executors are attached, so none of the command classes handles
		// these commands. Each name passed to getCommand must be declared in plugin.yml, because
		// getCommand returns null for an undeclared name.
		if (config.getBoolean("Informant.Enabled")){
			this.getCommand("vote").setExecutor(new CommandVote());
			this.getCommand("site").setExecutor(new CommandSite());
			this.getCommand("credit").setExecutor(new CommandCredit());
			this.getCommand("ic").setExecutor(new CommandICReload(this));
			this.getCommand("voice").setExecutor(new CommandVoice());
			this.getCommand("youtube").setExecutor(new CommandYoutube());
			this.getCommand("donate").setExecutor(new CommandDonate());
			this.getCommand("socialmedia").setExecutor(new CommandSocialMedia());
			this.getCommand("host").setExecutor(new CommandHost());
			this.getCommand("staff").setExecutor(new CommandStaff());
		}
		// This runs on every enable, whatever Informant.Enabled says, and sets the red text shown
		// when a sender fails the permission check Bukkit makes for the command.
		getServer().getPluginCommand("vote").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
		getServer().getPluginCommand("site").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
		getServer().getPluginCommand("credit").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
		getServer().getPluginCommand("voice").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
		getServer().getPluginCommand("youtube").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
		getServer().getPluginCommand("donate").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
		getServer().getPluginCommand("socialmedia").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
		getServer().getPluginCommand("host").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
		getServer().getPluginCommand("staff").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
		getServer().getPluginCommand("ic").setPermissionMessage(ChatColor.RED + "[Informant] " + "You cannot use this command.");
	}
	
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		this.log.info(pdfFile.getName() + "Has Been Disabled!");
	}
	
}
