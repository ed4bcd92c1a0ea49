// Stand-in for Bukkit's PlayerInventory: 36 slots, slot 0 in hand.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];

	public int getHeldItemSlot() {
		// Always slot 0 in this stub; Bukkit returns the player's selected hotbar slot, from 0 to
		// 8.
		return 0;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item.getType() == Material.AIR ? null : item;
	}

	public int firstEmpty() {
		return Arrays.asList(items).indexOf(null);
	}

	public int first(Material material) {
		return all(material).keySet().stream().min(Integer::compare).orElse(-1);
	}

	public boolean contains(Material material) {
		return !all(material).isEmpty();
	}

	public HashMap<Integer, ? extends ItemStack> all(Material material) {
		HashMap<Integer, ItemStack> found = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() == material) {
				found.put(i, items[i]);
			}
		}
		return found;
	}
}
