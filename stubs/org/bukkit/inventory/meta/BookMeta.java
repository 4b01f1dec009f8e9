// Stand-in of the Bukkit API (org.bukkit.inventory.meta.BookMeta): title, author and pages of a book.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class BookMeta extends ItemMeta {

	private String title;
	private String author;
	private List<String> pages = new ArrayList<String>();

	public String getTitle() {
		return title;
	}

	/**
	 * This always returns true; Bukkit returns false for an overlong title.
	 */
	public boolean setTitle(String title) {
		this.title = title;
		return true;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public List<String> getPages() {
		return new ArrayList<String>(pages);
	}

	public void setPages(List<String> pages) {
		this.pages = new ArrayList<String>(pages);
	}

	@Override
	public BookMeta clone() {
		BookMeta copy = (BookMeta) super.clone();
		copy.setPages(pages);
		return copy;
	}
}
