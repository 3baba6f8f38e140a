/*
 * Gives a pig a saddle whenever a player right-clicks it; right-clicks on any other entity are
 * ignored.
 */
package net.ralrino.tyrotoxism.pigsaddle;

import org.bukkit.entity.Pig;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class PigListener implements Listener {

  @EventHandler
  public void onPlayerInteractEntity(PlayerInteractEntityEvent event){
    if (event.getRightClicked() instanceof Pig){
      ((Pig) event.getRightClicked()).setSaddle(true);
    }
  }
}
