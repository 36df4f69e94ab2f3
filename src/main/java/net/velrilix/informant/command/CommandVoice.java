/*
 * Handles /voice. With no arguments and Informant.voice it sends the prefix plus the Voice
 * message, or a not-enabled notice when Informant.Commands.Voice.Enabled is false. The strings are
 * fixed when the executor is built.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandVoice implements CommandExecutor{
	String voice = Informant.config.getString("Informant.Commands.Voice.Message");
	String prefix = Informant.config.getString("Informant.Prefix");
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("voice")){
		switch(args.length){
		    case 0:
		    	if(s.hasPermission("Informant.voice")){
		    		if(Informant.config.getBoolean("Informant.Commands.Voice.Enabled")){
		    		// Both strings are colour-translated separately and then joined. For example,
		    		// prefix "&e[V] " and message "&7join us" show a yellow tag followed by grey
		    		// text.
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)
		                    + ChatColor.translateAlternateColorCodes('&', voice));
		    		} else {
		    			s.sendMessage(ChatColor.RED + "This command is not enabled. Contact the server owner.");
		    		}
		    	}
	        // Returns true even without the permission, in which case nothing is sent.
	        return true;
		    case 1:
		    	
		        s.sendMessage("[Informant] " + ChatColor.RED + "Too many arguments! Usage: /voice");
		        break;
		    
		    default:
		        break;
		}
		}
		
		return false;
	}
}
