/*
 * Handles /youtube. With no arguments and the Informant.yt permission it sends the prefix plus the
 * YouTube message, or a not-enabled notice when Informant.Commands.YouTube.Enabled is false. The
 * strings are captured when the executor is built.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandYoutube implements CommandExecutor{
	String yt = Informant.config.getString("Informant.Commands.YouTube.Message");
	String prefix = Informant.config.getString("Informant.Prefix");
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		// Matches the command name "youtube" or "yt".
		if (cmd.getName().equalsIgnoreCase("youtube") || cmd.getName().equalsIgnoreCase("yt")){
		switch(args.length){
		    case 0:
		    	if(s.hasPermission("Informant.yt")){
		    		if(Informant.config.getBoolean("Informant.Commands.YouTube.Enabled")){
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)
		                    + ChatColor.translateAlternateColorCodes('&', yt));
		    		} else {
		    			s.sendMessage(ChatColor.RED + "This command is not enabled. Contact the server owner.");
		    		}
		    	}
	        // A sender without Informant.yt gets no reply, and true is still returned.
	        return true;
		    case 1:
		    	
		        // Only exactly one argument reaches this line. Two or more return false through
		        // default with no message of their own.
		        s.sendMessage("[Informant] " + ChatColor.RED + "Too many arguments! Usage: /youtube or /yt");
		        break;
		    
		    default:
		        break;
		}
		}
		
		return false;
	}
}
