/*
 * Handles /credit. With no arguments and the Informant.credit permission, it sends the configured
 * prefix followed by the credit message, or a not-enabled notice when
 * Informant.Commands.Credit.Enabled is false. The prefix and message are read once, when the
 * executor is built, while the Enabled flag is read on every call.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandCredit implements CommandExecutor{
	String cred = Informant.config.getString("Informant.Commands.Credit.Message");
	String prefix = Informant.config.getString("Informant.Prefix");
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("credit")){
		switch(args.length){
		    case 0:
		    	if(s.hasPermission("Informant.credit")){
		    		if(Informant.config.getBoolean("Informant.Commands.Credit.Enabled")){
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)
		                    + ChatColor.translateAlternateColorCodes('&', cred));
		    		} else {
		    			s.sendMessage(ChatColor.RED + "This command is not enabled. Contact the server owner.");
		    		}
		    	}
	        // Returns true even when the sender lacks Informant.credit, so in that case nothing at
	        // all is sent.
	        return true;
		    case 1:
		    	
		        s.sendMessage("[Informant] " + ChatColor.RED + "Too many arguments! Usage: /credit");
		        break;
		    
		    default:
		        break;
		}
		}
		
		return false;
	}
}
