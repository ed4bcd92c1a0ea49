// Stand-in for Bukkit's Player: prints its messages.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void sendMessage(String message) {
		// Prints to standard output, not to a game client.
		System.out.println(message);
	}
}
