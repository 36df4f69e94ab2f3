/*
 * Lets /ic reach the running plug-in so it can reload the config and re-run setup.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /ic. With no arguments it shows the credits banner. With "reload" or "r" (any case) it
 * reloads config.yml and runs the plug-in's setup again, so the executors read the new values.
 */
public class CommandICReload implements CommandExecutor{

	/**
	 * Kept so the reload branch can call reloadConfig and onEnable on the live instance.
	 */
	Informant plugin;

    public CommandICReload(Informant instance)
    {
        this.plugin = instance;
    }

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Without Informant.ic nothing is sent and false is returned, the same as for any other
		// command name.
		if (cmd.getName().equalsIgnoreCase("ic") && sender.hasPermission("Informant.ic")){
			if (args.length == 0){
				sender.sendMessage(ChatColor.GREEN + "================"
	                    + ChatColor.WHITE + "["
	                    + ChatColor.DARK_GRAY + "Informant"
	                    + ChatColor.WHITE + "]"
	                    + ChatColor.GREEN + "================");
	            sender.sendMessage(ChatColor.GRAY + "~~ Informant was made by: "
	                    + ChatColor.DARK_PURPLE + "PluginAuthor"
	                    + ChatColor.WHITE + " ~~");
	            sender.sendMessage(ChatColor.GRAY + "Thanks to: Community on Bukkit Forums!");
	            sender.sendMessage(ChatColor.GREEN + "================"
	                        + ChatColor.WHITE + "["
	                        + ChatColor.DARK_GRAY + "Informant"
	                        + ChatColor.WHITE + "]"
	                        + ChatColor.GREEN + "================");
	            return true;
			}
			// args holds at least one element here, because the empty case has already returned.
			if(args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("r")){
				if(sender.hasPermission("Informant.reload")){
					// reloadConfig must come first. onEnable then takes the reloaded config and
					// builds new executors whose field initialisers read the new values; in the
					// other order they would read the old ones. onEnable also logs its enabled
					// line again.
					plugin.reloadConfig();
					plugin.onEnable();
					sender.sendMessage("[Informant] " + ChatColor.GREEN + "Config reloaded.");
					return true;
				}
				sender.sendMessage(ChatColor.RED + "You do not have the permission to do that");
				return true;
			}
			// Falls through to return false, so a call such as /ic foo gets this line and the
			// usage text as well.
			sender.sendMessage("[Informant] " + ChatColor.RED + "That is not a sub command");
		}
		return false;
	}
}
