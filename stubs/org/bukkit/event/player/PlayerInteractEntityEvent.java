// Bukkit stand-in.
package org.bukkit.event.player;

/**
 * Here the clicked thing may be any Object, while Bukkit types it as an Entity.
 */
public record PlayerInteractEntityEvent(Object getRightClicked) {
}
