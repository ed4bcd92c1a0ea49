// Stand-in for the Minecraft server: enables PrintingPress, runs one command, disables it.
package org.bukkit;

import net.SelsaRel.PrintingPress.PrintingPress;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Server {
	/**
	 * Bukkit's Server is an interface with no main method; this one runs a single command for a
	 * test.
	 */
	public static void main(String[] args) {
		PrintingPress plugin = new PrintingPress();
		plugin.onEnable();
		boolean console = args[0].equals("console");
		String label = args[console ? 1 : 0];
		Player player = new Player();
		for (int i = 1; !console && i < args.length; i++) {
			String[] item = args[i].split(":");
			player.getInventory().setItem(i - 1, new ItemStack(Material.valueOf(item[0]), Integer.parseInt(item[1]), Short.parseShort(item[2])));
		}
		plugin.onCommand(console ? System.out::println : player, new Command(label), label, new String[0]);
		for (int i = 0; !console && i < 36; i++) {
			ItemStack item = player.getInventory().getItem(i);
			if (item != null) {
				System.out.println(i + ": " + item.getType() + ":" + item.getAmount() + ":" + item.getData().getData());
			}
		}
		plugin.onDisable();
	}
}
