/*
 * Handles /donate in the same pattern as the other single-message commands, using the Donate
 * message and the Informant.donate permission. The strings are captured when the executor is built
 * and the Enabled flag is read on each call.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandDonate implements CommandExecutor{
	String donate = Informant.config.getString("Informant.Commands.Donate.Message");
	String prefix = Informant.config.getString("Informant.Prefix");
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("donate")){
		switch(args.length){
		    case 0:
		    	if(s.hasPermission("Informant.donate")){
		    		if(Informant.config.getBoolean("Informant.Commands.Donate.Enabled")){
		    		// Each string has its '&' codes turned into colour codes before the two are
		    		// joined. For example, prefix "&a[S] " and message "&fgive here" show a green
		    		// "[S] " followed by white text.
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)
		                    + ChatColor.translateAlternateColorCodes('&', donate));
		    		} else {
		    			s.sendMessage(ChatColor.RED + "This command is not enabled. Contact the server owner.");
		    		}
		    	}
	        // A sender without the permission gets no reply, yet true is still returned, so no
	        // usage text appears.
	        return true;
		    case 1:
		    	
		        s.sendMessage("[Informant] " + ChatColor.RED + "Too many arguments! Usage: /donate");
		        break;
		    
		    default:
		        break;
		}
		}
		
		return false;
	}
}
