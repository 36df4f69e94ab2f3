/*
 * Handles /host. With no arguments and Informant.host it sends the prefix plus the Host message,
 * or a not-enabled notice when Informant.Commands.Host.Enabled is false. Both strings are fixed at
 * construction, so a config change takes effect only once onEnable builds a new executor.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHost implements CommandExecutor{
	String host = Informant.config.getString("Informant.Commands.Host.Message");
	String prefix = Informant.config.getString("Informant.Prefix");
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("host")){
		switch(args.length){
		    case 0:
		    	// A sender lacking Informant.host falls through to return true with no message.
		    	if(s.hasPermission("Informant.host")){
		    		if(Informant.config.getBoolean("Informant.Commands.Host.Enabled")){
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)
		                    + ChatColor.translateAlternateColorCodes('&', host));
		    		} else {
		    			s.sendMessage(ChatColor.RED + "This command is not enabled. Contact the server owner.");
		    		}
		    	}
	        return true;
		    // Exactly one argument gets this error line. Two or more go to default and get no line
		    // of their own.
		    case 1:
		    	
		        s.sendMessage("[Informant] " + ChatColor.RED + "Too many arguments! Usage: /host");
		        break;
		    
		    default:
		        break;
		}
		}
		
		// With one or more arguments this is false, so Bukkit also sends the command's usage text
		// from plugin.yml.
		return false;
	}
}
