/*
 * A Bukkit plugin that lets a player duplicate the book and quill or written book in their hand.
 * onEnable sets the logger that onDisable also uses, then starts Metrics. onCommand prints
 * instructions for the help commands. For the copy commands it checks in order: a player sender, a
 * held book, a free slot, black ink, a book and a feather. It then takes one of each material and
 * places a clone of the held stack in the free slot.
 */
package net.SelsaRel.PrintingPress;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class PrintingPress extends JavaPlugin {
	/**
	 * Set only in onEnable, so onDisable depends on onEnable having run first.
	 */
	Logger log;
	
	public void onEnable() {
		log = this.getLogger();
		log.info("PrintingPress enabled.");
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			// Metrics failures are ignored.
		}
	}
	
	public void onDisable() {
		log.info("PrintingPress disabled.");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Both the command name and its alias are compared, ignoring case.
		if (cmd.getName().equalsIgnoreCase("printingpress")||cmd.getName().equalsIgnoreCase("pp")) {
			sender.sendMessage("Use the command \"/copybook\" while holding a book and quill "
					+ "or written book in-hand, and having the materials to make a new book "
					+ "and quill in your inventory.");
			return true;
		} else if (cmd.getName().equalsIgnoreCase("copybook")||cmd.getName().equalsIgnoreCase("cb")) {
			if (sender instanceof Player) {
				Player player = (Player)sender;
				PlayerInventory inv = player.getInventory();
				int slot = inv.getHeldItemSlot();
				ItemStack book = inv.getItem(slot);
				if (book != null && (book.getType().equals(Material.BOOK_AND_QUILL)||book.getType().equals(Material.WRITTEN_BOOK))) {
					int inkSlot = -1;
					ItemStack inkSac = null;
					// The free slot is found before any materials are removed, so copying needs a
					// free slot even when using up a material would empty one.
					int emptySlot = inv.firstEmpty();
					if (emptySlot == -1) {
						sender.sendMessage("Your inventory is full.  You will need to make room for the new book.");
						return false;
					} else {
						// Ink sacks of every dye colour share this material, and the data value
						// tells them apart.
						Map<Integer,? extends ItemStack> inkSacs = inv.all(Material.INK_SACK);
						for (Map.Entry<Integer, ? extends ItemStack> entry : inkSacs.entrySet()) {
							inkSlot = entry.getKey();
							inkSac = entry.getValue();
							if (inkSac.getData().getData() == 0) { // black dye
								break;
							}
						}
						// Re-checked because, if no black stack was found, the loop leaves inkSac
						// set to the last stack it saw, which may be another colour.
						if (inkSac != null && inkSac.getData().getData() == 0) {
							if (!inv.contains(Material.BOOK)) {
								sender.sendMessage("You do not have enough books.");
								return false;
							} else if (!inv.contains(Material.FEATHER)) {
								sender.sendMessage("You do not have enough feathers.");
								return false;
							} else {
								// Takes one item: a stack of 3 drops to 2, while a stack of 1 is
								// replaced with air.
								if (inkSac.getAmount()==1) {
									inv.setItem(inkSlot, new ItemStack(Material.AIR));
								} else {
									inkSac.setAmount(inkSac.getAmount()-1);
								}
								// inkSac and inkSlot are reused here for the first book stack, and
								// below for the first feather stack.
								inkSlot = inv.first(Material.BOOK);
								inkSac = inv.getItem(inkSlot);
								if (inkSac.getAmount()==1) {
									inv.setItem(inkSlot, new ItemStack(Material.AIR));
								} else {
									inkSac.setAmount(inkSac.getAmount()-1);
								}
								inkSlot = inv.first(Material.FEATHER);
								inkSac = inv.getItem(inkSlot);
								if (inkSac.getAmount()==1) {
									inv.setItem(inkSlot, new ItemStack(Material.AIR));
								} else {
									inkSac.setAmount(inkSac.getAmount()-1);
								}
								// The clone keeps the held stack's contents, so the copy matches
								// the original.
								inv.setItem(emptySlot, book.clone());
								sender.sendMessage("You have used an ink sac, book, "
										+ "and feather to reproduce an exact copy of the book you are holding.");
								return true;
							}
						} else {
							sender.sendMessage("You do not have enough ink sacs.");
							return false;
						}
					}
				} else {
					sender.sendMessage("Please hold the book and quill or written book "
							+ "that you wish to copy and try again.");
					return false;
				}
			} else {
				sender.sendMessage("You must run this command as a player, as it relies on the item you have in your hand.");
				return false;
			}
		} else {
			// Any other command name is not handled here.
			return false;
		}
	}
}
