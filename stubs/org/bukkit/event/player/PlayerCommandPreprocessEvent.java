// Bukkit stand-in: setCancelled changes nothing, as the server has no commands.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerCommandPreprocessEvent(Player getPlayer, String getMessage) {
	public void setCancelled(boolean cancel) {
	}
}
