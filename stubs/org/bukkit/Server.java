// Bukkit stand-in: the server, and a console that runs the plugins.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static final Server server = new Server();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();

	/**
	 * Returns the server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin, although Bukkit ties each registration to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in registration order whatever their priority, unlike Bukkit, which
				// orders them by EventPriority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	// The arguments are the permissions of Steve, the one player online.
	public static void main(String[] args) throws Exception {
		List<String> permissions = List.of(args);
		Player steve = new Player() {
			public boolean hasPermission(String permission) {
				return permissions.contains(permission);
			}

			public String getDisplayName() {
				return "Steve";
			}

			public void sendMessage(String message) {
				System.out.println("to Steve: " + message);
			}
		};
		server.players.add(steve);
		List<JavaPlugin> plugins = new ArrayList<>();
		for (URL url : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
			Properties yml = new Properties();
			yml.load(url.openStream());
			plugins.add((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance());
		}
		plugins.forEach(JavaPlugin::onEnable);
		// "pig": Steve right-clicks a new pig; "/...": Steve types a command; else a console command.
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			server.callEvent(line.equals("pig") ? new PlayerInteractEntityEvent(new Pig())
					: line.startsWith("/") ? new PlayerCommandPreprocessEvent(steve, line)
					: new ServerCommandEvent(server.getConsoleSender(), line));
		}
		plugins.forEach(JavaPlugin::onDisable);
	}
}
