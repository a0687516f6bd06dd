// Stand-in for a plug-in's YAML configuration: values by dotted path, with defaults under them.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values sit in flat maps by full path, so a path naming a section, such as lines, reads as null
 * here, unlike Bukkit, which finds the section.
 */
public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	/** Reads YAML into values, or into defaults; a key such as lines: 1: is the path lines.1. */
	public void load(InputStream in, boolean asDefaults) {
		Object tree = new Yaml().load(in);
		if (tree instanceof Map) {
			flatten("", (Map<?, ?>) tree, asDefaults ? defaults : values);
		}
	}

	private static void flatten(String prefix, Map<?, ?> tree, Map<String, Object> into) {
		for (Map.Entry<?, ?> entry : tree.entrySet()) {
			if (entry.getValue() instanceof Map) {
				flatten(prefix + entry.getKey() + ".", (Map<?, ?>) entry.getValue(), into);
			} else {
				into.put(prefix + entry.getKey(), entry.getValue());
			}
		}
	}

	/** The values as YAML, and the defaults that they lack when copyDefaults is on. */
	@SuppressWarnings("unchecked")
	public String saveToString() {
		Map<String, Object> all = new LinkedHashMap<String, Object>(values);
		if (options.copyDefaults) {
			defaults.forEach(all::putIfAbsent);
		}
		Map<String, Object> tree = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : all.entrySet()) {
			Map<String, Object> node = tree;
			String[] keys = entry.getKey().split("\\.");
			for (int i = 0; i < keys.length - 1; i++) {
				node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
			}
			node.put(keys[keys.length - 1], entry.getValue());
		}
		DumperOptions block = new DumperOptions();
		block.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(block).dump(tree);
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}
}
