// Stand-in for Bukkit's Material: the items this plugin uses.
package org.bukkit;

public enum Material {
	AIR, BOOK, BOOK_AND_QUILL, FEATHER, INK_SACK, WRITTEN_BOOK
}
