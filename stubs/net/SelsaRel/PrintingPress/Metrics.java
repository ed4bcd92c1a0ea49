// Stand-in for the plugin-metrics client, whose service can't be had here.
package net.SelsaRel.PrintingPress;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	private final JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) throws IOException {
		this.plugin = plugin;
	}

	public void start() {
		plugin.getLogger().info("Metrics: reporting " + plugin.getName() + " to the statistics service.");
	}
}
