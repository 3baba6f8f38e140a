/*
 * Bukkit plugin entry point that registers a PigListener when enabled and logs each enable and
 * disable.
 */
package net.ralrino.tyrotoxism.pigsaddle;

import org.bukkit.plugin.java.JavaPlugin;

public class PigSaddle extends JavaPlugin {

  @Override
  public void onEnable(){
    // Registering with this plugin ties the listener's lifetime to the plugin's own.
    getServer().getPluginManager().registerEvents(new PigListener(), this);
    getLogger().info(this + " is now enabled");
  }

  @Override
  public void onDisable(){
    getLogger().info(this + " is now disabled");
  }
}
