/*
 * Copies an item's type, durability, amount, lore, display name and unbreakable flag into fields.
 * Chained setters change those fields. Then build writes them onto a clone of the starting item.
 * Each build call clones again, so one builder can produce several items.
 */
package me.roro;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder2 {

    ItemStack item;
    List<String> lore;
    String displayName = null;
    Material material;
    short durability;
    int amount;
    boolean unbreakable;

    public ItemBuilder2 (ItemStack item) {
        this.item = item;
        material = item.getType();
        durability = item.getDurability();
        amount = item.getAmount();


        // Without meta, lore starts as an empty list, the display name stays null and the item
        // counts as breakable.
        if (item.getItemMeta() != null) {
            lore = item.getItemMeta().getLore();
            displayName = item.getItemMeta().getDisplayName();
            unbreakable = item.getItemMeta().spigot().isUnbreakable();
        } else {
            lore = new ArrayList<>();
            unbreakable = false;
        }
    }

    public ItemBuilder2 setDisplayName (String displayName) {
        this.displayName = displayName;
        return this;
    }

    public ItemBuilder2 setAmount (int amount) {
        this.amount = amount;
        return this;
    }

    public ItemBuilder2 setLore (List<String> lore) {
        this.lore = lore;
        return this;
    }

    public ItemBuilder2 addLore (String lore) {
        // items whose meta has no lore report null
        if (this.lore == null)
            this.lore = new ArrayList<>();
        this.lore.add(lore);
        return this;
    }

    public ItemBuilder2 setMaterial (Material material) {
        this.material = material;
        return this;
    }

    public ItemBuilder2 setDurability (int durability) {
        // The narrowing cast wraps values outside the short range, e.g. 40000 becomes -25536.
        this.durability = (short)durability;
        return this;
    }

    public ItemBuilder2 setUnbreakable () {
        unbreakable = true;
        return this;
    }

    public ItemStack build () {
        // Working on a clone keeps the stored item unchanged, so it can serve as the template for
        // later builds.
        ItemStack item = this.item.clone();
        item.setType(material);
        item.setDurability(durability);
        item.setAmount(amount);

        // Meta is fetched only after type, durability and amount are set. When it is null, the
        // name, lore and unbreakable values are not applied.
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName(displayName);
            meta.setLore(lore);
            meta.spigot().setUnbreakable(unbreakable);
        }
        item.setItemMeta(meta);

        return item;
    }
}
