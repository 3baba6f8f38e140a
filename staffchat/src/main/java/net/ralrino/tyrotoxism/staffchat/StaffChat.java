/*
 * Relays "c<channel> <message>" commands typed by players or the console as one formatted line to
 * every online player with permission "staffchat.<channel>" and to the console. Both handlers
 * split the command on spaces and pass the first word to sendStaffChat, which checks the format
 * and permission.
 */
package net.ralrino.tyrotoxism.staffchat;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffChat extends JavaPlugin implements Listener {

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info(this + " is now enabled");
	}

	public void onDisable() {
		getLogger().info(this + " is now disabled");
	}
	
	@SuppressWarnings("unused")
	@EventHandler(priority = EventPriority.HIGH)
	public void onServerCommand(final ServerCommandEvent event) {
		final String[] args = event.getCommand().split("\\ ");
		// Console commands carry no leading slash, so the first word is the label as is.
		this.sendStaffChat(event.getSender(), args[0], args);
	}

	@SuppressWarnings("unused")
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerPreProcess(PlayerCommandPreprocessEvent event) {
		final String[] args = event.getMessage().split("\\ ");
		// substring(1) strips the "/"; the event is cancelled only when a message was sent.
		event.setCancelled(this.sendStaffChat(event.getPlayer(), args[0].substring(1), args));
	}
	
	// Handles "c<channel> <message...>" and broadcasts to holders of "staffchat.<channel>"
	private boolean sendStaffChat(CommandSender sender, String label, String[] args) {
		// For "/cmod hi", label "cmod" and two args pass; "/c hi" fails because the label is too
		// short.
		if (args.length < 2 || label.length() < 2 || !label.startsWith("c")) {
			return false;
		}
	
		boolean console = !(sender instanceof Player);
		
		label = label.substring(1);
		
		Player staff = null;
		
		if (!console) {
			staff = (Player) sender;
		}
		
		// The console skips the permission check.
		if (console || staff.hasPermission("staffchat." + label)) {
			String message = String.format("§f[§e%s§f] %s§f:", label.toUpperCase(), console ? "§7Console": staff.getDisplayName());
			
			for (int i = 1; i < args.length; i++) {
				message = message + " " + args[i];
			}
			
			// Runs after the display name is added, so "&" codes in names convert too.
			message = message.replaceAll("\\&([0-9abcdefk])", "§$1");
			
			for (final Player target : getServer().getOnlinePlayers()) {
				if (target.hasPermission("staffchat." + label)) {
					target.sendMessage(message);
				}
			}
			
			getServer().getConsoleSender().sendMessage(message);
			
			return true;
		}
		
		return false;
	}
}
