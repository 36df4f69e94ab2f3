package org.bukkit.command;

/**
 * Stand-in for the Bukkit API (not the real Bukkit): whoever types a command.
 */
public interface CommandSender{
	void sendMessage(String message);

	boolean hasPermission(String name);
}
