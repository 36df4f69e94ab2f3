/*
 * Handles /site. With no arguments and Informant.site it sends the prefix plus the Site message,
 * or a not-enabled notice when Informant.Commands.Site.Enabled is false. The prefix and message
 * are captured when the executor is built.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandSite implements CommandExecutor{
	String site = Informant.config.getString("Informant.Commands.Site.Message");
	String prefix = Informant.config.getString("Informant.Prefix");
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		// Matches the command name "site" or "website", whatever label or alias the sender typed.
		if (cmd.getName().equalsIgnoreCase("site") || cmd.getName().equalsIgnoreCase("website")){
		switch(args.length){
		    case 0:
		    	if(s.hasPermission("Informant.site")){
		    		if(Informant.config.getBoolean("Informant.Commands.Site.Enabled")){
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)
		                    + ChatColor.translateAlternateColorCodes('&', site));
		    		} else {
		    			s.sendMessage(ChatColor.RED + "This command is not enabled. Contact the server owner.");
		    		}
		    	}
	        // Returns true even without the permission, in which case nothing is sent.
	        return true;
		    case 1:
		    	
		        s.sendMessage("[Informant] " + ChatColor.RED + "Too many arguments! Usage: /site");
		        break;
		    
		    default:
		        break;
		}
		}
		
		return false;
	}
}
