// Stand-in for Bukkit's JavaPlugin: a plugin's name and logger.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {
	public String getName() {
		return getClass().getSimpleName();
	}

	public Logger getLogger() {
		return Logger.getLogger(getName());
	}
}
