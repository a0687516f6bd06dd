// Stand-in for the base of a plug-in's main class: description, data folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements CommandExecutor {

	private PluginDescriptionFile description;
	private File configFile;
	private ClassLoader loader;
	private FileConfiguration config;

	/** Called by the server once it has built the plug-in; a plug-in built with new stays without it. */
	public void init(PluginDescriptionFile description, File dataFolder, ClassLoader loader) {
		this.description = description;
		this.configFile = new File(dataFolder, "config.yml");
		this.loader = loader;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** config.yml from the data folder, over the jar's bundled config.yml as defaults; read once. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			try (InputStream bundled = loader.getResourceAsStream("config.yml")) {
				if (bundled != null) {
					config.load(bundled, true);
				}
				if (configFile.exists()) {
					try (InputStream in = new FileInputStream(configFile)) {
						config.load(in, false);
					}
				}
			} catch (IOException e) {
				// A read failure throws here; Bukkit logs it and keeps an empty config.
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), getConfig().saveToString().getBytes(StandardCharsets.UTF_8));
			System.out.println("saved " + configFile);
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the jar's bundled config.yml to the data folder unless a config.yml is there. */
	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			try (InputStream bundled = loader.getResourceAsStream("config.yml")) {
				configFile.getParentFile().mkdirs();
				Files.copy(bundled, configFile.toPath());
				System.out.println("saved " + configFile);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
