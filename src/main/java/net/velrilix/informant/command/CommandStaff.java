/*
 * Handles /staff. With no arguments, the Informant.staff permission and
 * Informant.Commands.Staff.Enabled set, it sends six configured lines as separate messages. When
 * Enabled is false it sends a not-enabled notice instead. The six texts are captured when the
 * executor is built, while the Enabled flag is read on each call.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandStaff implements CommandExecutor{
	/**
	 * Line texts one to six, sent in this order. They carry no prefix and have '&' colour codes
	 * translated at send time.
	 */
	String line1 = Informant.config.getString("Informant.Commands.Staff.Line1");
	String line2 = Informant.config.getString("Informant.Commands.Staff.Line2");
	String line3 = Informant.config.getString("Informant.Commands.Staff.Line3");
	String line4 = Informant.config.getString("Informant.Commands.Staff.Line4");
	String line5 = Informant.config.getString("Informant.Commands.Staff.Line5");
	String line6 = Informant.config.getString("Informant.Commands.Staff.Line6");
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("staff")){
		switch(args.length){
		    case 0:
		    	if(s.hasPermission("Informant.staff")){
		    		if(Informant.config.getBoolean("Informant.Commands.Staff.Enabled")){
		    		// Sends one chat message per line. For example, Line1 "&cOwner: Sam" shows as
		    		// red text.
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', line1));
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', line2));
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', line3));
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', line4));
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', line5));
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', line6));
		    		} else {
		    			s.sendMessage(ChatColor.RED + "This command is not enabled. Contact the server owner.");
		    		}
		    	}
	        // Returns true even when the sender lacks Informant.staff, so nothing is sent and no
	        // usage text appears.
	        return true;
		    case 1:
		    	
		        // One argument gets this error line. Two or more fall to default and return false
		        // without it.
		        s.sendMessage("[Informant] " + ChatColor.RED + "Too many arguments! Usage: /staff");
		        break;
		    
		    default:
		        break;
		}
		}
		
		return false;
	}
}
