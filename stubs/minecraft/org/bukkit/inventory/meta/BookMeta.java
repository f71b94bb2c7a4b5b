// Part of the Minecraft server stand-in (stubs/minecraft): the meta of a written book.
package org.bukkit.inventory.meta;

import java.util.*;

public class BookMeta extends ItemMeta {
    private String title, author;
    private List<String> pages = new ArrayList<>();

    public String getTitle() { return title; }

    /**
     * Always true in this stub; Bukkit returns false for a title over its length limit.
     */
    public boolean setTitle(String title) { this.title = title; return true; }

    public String getAuthor() { return author; }

    public void setAuthor(String author) { this.author = author; }

    public void addPage(String... pages) { this.pages.addAll(Arrays.asList(pages)); }

    public List<String> getPages() { return new ArrayList<>(pages); }

    @Override public BookMeta clone() {
        BookMeta m = (BookMeta) super.clone();
        m.pages = new ArrayList<>(pages);
        return m;
    }

    @Override public boolean equals(Object o) {
        return super.equals(o) && o instanceof BookMeta b && Objects.equals(title, b.title)
                && Objects.equals(author, b.author) && pages.equals(b.pages);
    }

    @Override public int hashCode() { return Objects.hash(super.hashCode(), title, author, pages); }
}
