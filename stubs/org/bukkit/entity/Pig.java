// Bukkit stand-in: shows the world, keeps no state.
package org.bukkit.entity;

public class Pig {
	public void setSaddle(boolean saddle) {
		System.out.println("The pig has a saddle: " + saddle);
	}
}
