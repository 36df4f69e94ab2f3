package org.bukkit.command;

/**
 * Stand-in for the Bukkit API (not the real Bukkit): a command declared in plugin.yml, with its executor.
 */
public class PluginCommand extends Command{
	private final String usage;
	private final String permission;
	private CommandExecutor executor;
	private String permissionMessage;

	public PluginCommand(String name, String usage, String permission){
		super(name);
		this.usage = usage;
		this.permission = permission;
	}

	public String getUsage(){
		return usage;
	}

	public String getPermission(){
		return permission;
	}

	public CommandExecutor getExecutor(){
		return executor;
	}

	public void setExecutor(CommandExecutor executor){
		this.executor = executor;
	}

	public String getPermissionMessage(){
		return permissionMessage;
	}

	public void setPermissionMessage(String permissionMessage){
		this.permissionMessage = permissionMessage;
	}
}
