package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API (not the real Bukkit): YAML settings read by dotted paths, falling
 * back to a defaults configuration for a path that is not set.
 */
public class FileConfiguration{
	private final Map<?, ?> root;
	private final FileConfiguration defaults;

	/**
	 * Reads YAML from in (null or empty: nothing set) and closes it.
	 */
	public static FileConfiguration load(InputStream in, FileConfiguration defaults){
		if (in == null){
			return new FileConfiguration(null, defaults);
		}
		try (in){
			return new FileConfiguration(new Yaml().load(in), defaults);
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}

	private FileConfiguration(Map<?, ?> root, FileConfiguration defaults){
		this.root = root == null ? Map.of() : root;
		this.defaults = defaults;
	}

	private Object get(String path){
		Object value = root;
		for (String key : path.split("\\.")){
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}
}
