// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	private String name;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	/** plugins/<name>/config.yml, read on first use. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File("plugins/" + name, "config.yml"));
		}
		return config;
	}

	/** A command declared in plugin.yml, else null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * Loads a plugin jar as the server does: reads its plugin.yml, creates the main class, adds the
	 * declared commands to the server's command map and enables the plugin.
	 */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(File jar, Map<String, PluginCommand> commandMap) throws Exception {
		Map<String, Object> description;
		try (JarFile file = new JarFile(jar); InputStream in = file.getInputStream(file.getEntry("plugin.yml"))) {
			description = new Yaml().load(in);
		}
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		for (String command : declared == null ? new HashMap<String, Object>().keySet() : declared.keySet()) {
			plugin.commands.put(command.toLowerCase(), new PluginCommand(command));
		}
		commandMap.putAll(plugin.commands);
		System.out.println("Enabling " + plugin.name + " v" + description.get("version"));
		plugin.onEnable();
		return plugin;
	}
}
