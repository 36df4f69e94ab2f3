/*
 * Handles /vote. With no arguments and Informant.vote it sends the prefix plus the Vote message,
 * or a not-enabled notice when Informant.Commands.Vote.Enabled is false. The strings are captured
 * at construction, and the Enabled flag is read on each call.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandVote implements CommandExecutor{
	String vote = Informant.config.getString("Informant.Commands.Vote.Message");
	String prefix = Informant.config.getString("Informant.Prefix");
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("vote")){
		switch(args.length){
		    case 0:
		    	// Without Informant.vote nothing is sent and the case still returns true.
		    	if(s.hasPermission("Informant.vote")){
		    		if(Informant.config.getBoolean("Informant.Commands.Vote.Enabled")){
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)
		                    + ChatColor.translateAlternateColorCodes('&', vote));
		    		} else {
		    			s.sendMessage(ChatColor.RED + "This command is not enabled. Contact the server owner.");
		    		}
		    	}
	        return true;
		    case 1:
		    	
		        // Only one argument reaches this line. Two or more skip it and go straight to
		        // return false.
		        s.sendMessage("[Informant] " + ChatColor.RED + "Too many arguments! Usage: /vote");
		        break;
		    
		    default:
		        break;
		}
		}
		
		// With one or more arguments this is false, so Bukkit also shows the usage text from plugin.yml.
		return false;
	}
}
