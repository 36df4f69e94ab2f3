/*
 * Handles /socialmedia. With no arguments, the Informant.sm permission and
 * Informant.Commands.SocialMedia.Enabled set, it sends four configured lines in order. When
 * Enabled is false it sends a not-enabled notice instead. The line texts are read once, while the
 * executor is being built, so edits to them take effect only after onEnable builds a fresh
 * instance, as the /ic reload path does.
 */
package net.velrilix.informant.command;

import net.velrilix.informant.Informant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandSocialMedia implements CommandExecutor{
	/**
	 * The four line texts, each sent as its own chat message with '&' colour codes translated.
	 * Unlike the single-message commands, no prefix is added.
	 */
	String sm1 = Informant.config.getString("Informant.Commands.SocialMedia.Line1");
	String sm2 = Informant.config.getString("Informant.Commands.SocialMedia.Line2");
	String sm3 = Informant.config.getString("Informant.Commands.SocialMedia.Line3");
	String sm4 = Informant.config.getString("Informant.Commands.SocialMedia.Line4");
	boolean line1 = Informant.config.getBoolean("Informant.Commands.SocialMedia.Line1.Enabled");
	boolean line2 = Informant.config.getBoolean("Informant.Commands.SocialMedia.Line2.Enabled");
	boolean line3 = Informant.config.getBoolean("Informant.Commands.SocialMedia.Line3.Enabled");
	boolean line4 = Informant.config.getBoolean("Informant.Commands.SocialMedia.Line4.Enabled");
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		// Accepts the command name "socialmedia" or "sm".
		if (cmd.getName().equalsIgnoreCase("socialmedia") || cmd.getName().equalsIgnoreCase("sm")){
		switch(args.length){
		    case 0:
		    	if(s.hasPermission("Informant.sm")){
		    		if(Informant.config.getBoolean("Informant.Commands.SocialMedia.Enabled")){
		    		// All four lines are sent on every call, one message per line. For example,
		    		// Line1 "&bTwitter: @srv" arrives as aqua text.
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', sm1));
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', sm2));
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', sm3));
		    		s.sendMessage(ChatColor.translateAlternateColorCodes('&', sm4));
		    		} else {
		    			s.sendMessage(ChatColor.RED + "This command is not enabled. Contact the server owner.");
		    		}
		    		
		    	}
	        // A sender without Informant.sm gets no reply, and true is still returned.
	        return true;
		    case 1:
		    	
		        // Only exactly one argument reaches this line. Two or more return false through
		        // default with no message of their own.
		        s.sendMessage("[Informant] " + ChatColor.RED + "Too many arguments! Usage: /socialmedia or /sm");
		        break;
		    
		    default:
		        break;
		}
		}
		
		return false;
	}
}
