// Stand-in for a plug-in's plugin.yml: name, version, main class and declared commands.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> yml;

	public PluginDescriptionFile(InputStream in) {
		yml = new Yaml().load(in);
	}

	public String getName() {
		// Missing key gives "null"; Bukkit rejects such files.
		return String.valueOf(yml.get("name"));
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

	public String getMain() {
		return String.valueOf(yml.get("main"));
	}

	/** The declared command that the label names, case ignored, or null. */
	public String getCommand(String label) {
		for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
			if (command.toString().equalsIgnoreCase(label)) {
				return command.toString();
			}
		}
		return null;
	}
}
