// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;

public abstract class JavaPlugin {
	public Server getServer() {
		return Server.server;
	}

	public Logger getLogger() {
		// Named after the class, unlike Bukkit, which uses the plugin's name.
		return Logger.getLogger(toString());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String toString() {
		return getClass().getSimpleName();
	}
}
