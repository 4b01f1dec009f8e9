/*
 * Checks the item helpers by building ItemStacks with ItemBuilder, ItemBuilder2, LineBuilder and
 * StringListBuilder and reading back the resulting meta. Head textures are checked by texture(),
 * which pulls the profile out of the meta by reflection; the other checks use plain getters.
 * Several tests build an item, wrap it in a new ItemBuilder and build again to show the values
 * survive.
 */
package me.roro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import com.mojang.authlib.GameProfile;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

/** The item helpers as another plug-in's code calls them. */
class ItemHelpersTest {

	/** The textures value that the head's meta keeps in its profile, or null without one. */
	private static String texture(ItemStack head) throws Exception {
		Field field = SkullMeta.class.getDeclaredField("profile");
		field.setAccessible(true);
		GameProfile profile = (GameProfile) field.get(head.getItemMeta());
		// A multimap's get gives an empty collection for an absent key, never null, so isEmpty
		// covers a profile without textures; otherwise the first textures value is returned.
		return profile == null || profile.getProperties().get("textures").isEmpty() ? null
				: profile.getProperties().get("textures").iterator().next().getValue();
	}

	@Test
	void buildsAnItemFromAMaterialOrALegacyId() {
		// One chain sets every plain field; the checks show DURABILITY at level 1 and
		// HIDE_ENCHANTS present as well, beyond what was asked, coming with enableGlow.
		ItemStack item = new ItemBuilder(Material.DIAMOND_SWORD).setAmount(2).setDurability(7).setName("Blade")
				.addLore("one").addEnchant2(Enchantment.DAMAGE_ALL, 3).addItemFlag(ItemFlag.HIDE_ATTRIBUTES)
				.enableGlow().setUnbreakable2().build();
		assertEquals(Material.DIAMOND_SWORD, item.getType());
		assertEquals(2, item.getAmount());
		assertEquals(7, item.getDurability());
		ItemMeta meta = item.getItemMeta();
		assertEquals("Blade", meta.getDisplayName());
		assertEquals(Arrays.asList("one"), meta.getLore());
		assertEquals(Integer.valueOf(3), meta.getEnchants().get(Enchantment.DAMAGE_ALL));
		assertEquals(Integer.valueOf(1), meta.getEnchants().get(Enchantment.DURABILITY));
		assertEquals(EnumSet.of(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS), meta.getItemFlags());
		assertTrue(meta.spigot().isUnbreakable());

		// 260 is looked up as a legacy id and gives APPLE.
		assertEquals(Material.APPLE, new ItemBuilder(260).build().getType());
	}

	@Test
	void buildsPlayerHeadsWithAnOwnerOrATexture() throws Exception {
		ItemStack owned = new ItemBuilder(Material.SKULL_ITEM).enablePlayerHead().setOwner2("Notch").build();
		// Durability 3 is SkullType.PLAYER's position, the player-head variant of SKULL_ITEM.
		assertEquals(3, owned.getDurability());
		assertEquals("Notch", ((SkullMeta) owned.getItemMeta()).getOwner());

		// A texture alone turns even STONE into a player head and keeps the name set before it.
		ItemStack textured = new ItemBuilder(Material.STONE).setName("Head").setTextureValue("abc").build();
		assertEquals(Material.SKULL_ITEM, textured.getType());
		assertEquals(3, textured.getDurability());
		assertEquals("abc", texture(textured));
		assertEquals("Head", textured.getItemMeta().getDisplayName());

		// A CustomItem with only a texture gives a textured head with its amount.
		ItemStack custom = new ItemBuilder(new CustomItem("def", null, 2, "Custom", Collections.<String>emptyList())).build();
		assertEquals("def", texture(custom));
		assertEquals(2, custom.getAmount());
		// With both owner and texture set, the owner is used and no texture is written.
		ItemStack ownerWins = new ItemBuilder(new CustomItem("def", "Notch", 1, "Custom", null)).build();
		assertEquals("Notch", ((SkullMeta) ownerWins.getItemMeta()).getOwner());
		assertNull(texture(ownerWins));

		// buildSkull takes the texture as its argument instead of through a setter.
		ItemStack skull = new ItemBuilder(Material.SKULL_ITEM).enablePlayerHead().buildSkull("ghi");
		assertEquals(3, skull.getDurability());
		assertEquals("ghi", texture(skull));

		// Neither owner nor texture is an error, with this exact message.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> new ItemBuilder(new CustomItem(null, null, 1, "Nothing", null)).build());
		assertEquals("Owner or texture value is null", e.getMessage());
	}

	@Test
	void buildsArmourBannersAndBooks() {
		Color red = Color.fromRGB(200, 0, 0);
		// Hiding flags drops neither the leather colour nor the display name.
		ItemStack boots = new ItemBuilder(Material.LEATHER_BOOTS).enableHideFlags().setArmorColor(red).build();
		assertEquals(red, ((LeatherArmorMeta) boots.getItemMeta()).getColor());
		assertEquals("Stone", new ItemBuilder(Material.STONE).setName("Stone").enableHideFlags().build().getItemMeta().getDisplayName());

		Pattern cross = new Pattern(DyeColor.RED, PatternType.CROSS);
		ItemStack banner = new ItemBuilder(Material.BANNER).enableHidden().setBaseColor2(DyeColor.BLUE).addPattern(cross).build();
		assertEquals(DyeColor.BLUE, ((BannerMeta) banner.getItemMeta()).getBaseColor());
		assertEquals(Arrays.asList(cross), ((BannerMeta) banner.getItemMeta()).getPatterns());

		// On a written book setName gives the title, and the pages come from the StringListBuilder
		// items in order.
		ItemStack book = new ItemBuilder(Material.WRITTEN_BOOK).setName("Tales").enableCustomAuthor().setAuthor2("Ann")
				.setPageSource(new StringListBuilder().addItem("p1").addItem("p2")).build();
		BookMeta meta = (BookMeta) book.getItemMeta();
		assertEquals("Tales", meta.getTitle());
		assertEquals("Ann", meta.getAuthor());
		assertEquals(Arrays.asList("p1", "p2"), meta.getPages());
	}

	@Test
	void readsAnItemBack() throws Exception {
		ItemStack item = new ItemBuilder(Material.IRON_SWORD).setAmount(2).setDurability(9).setName("Old").addLore("worn")
				.addEnchant2(Enchantment.DURABILITY, 2).setUnbreakable2().build();
		// Wrapping an existing stack reads its type, amount, durability, name, lore, enchants and
		// unbreakable state back into the builder.
		ItemBuilder read = new ItemBuilder(item);
		assertEquals(Material.IRON_SWORD, read.getType());
		assertEquals(2, read.getAmount());
		assertEquals(9, read.getDurability());
		assertEquals("Old", read.getName());
		assertEquals(Arrays.asList("worn"), read.getLore());
		assertEquals(Collections.singletonMap(Enchantment.DURABILITY, 2), read.getEnchants());
		assertTrue(read.unbreakable);
		// A stack without earlier lore or enchants still takes new ones.
		ItemMeta plain = new ItemBuilder(new ItemStack(Material.STONE)).addLore("x").addEnchant2(Enchantment.DURABILITY, 1).build().getItemMeta();
		assertEquals(Arrays.asList("x"), plain.getLore());
		assertEquals(Collections.singletonMap(Enchantment.DURABILITY, 1), plain.getEnchants());

		Pattern stripe = new Pattern(DyeColor.BLACK, PatternType.STRIPE_TOP);
		// Banners, textured heads and owned heads survive a read followed by a rebuild.
		BannerMeta banner = (BannerMeta) new ItemBuilder(new ItemBuilder(Material.BANNER).enableHidden().setBaseColor2(DyeColor.RED)
				.addPattern(stripe).build()).build().getItemMeta();
		assertEquals(DyeColor.RED, banner.getBaseColor());
		assertEquals(Arrays.asList(stripe), banner.getPatterns());

		assertEquals("abc", texture(new ItemBuilder(new ItemBuilder(Material.SKULL_ITEM).setTextureValue("abc").build()).build()));
		ItemStack owned = new ItemBuilder(new ItemBuilder(Material.SKULL_ITEM).enablePlayerHead().setOwner2("Notch").build()).build();
		assertEquals("Notch", ((SkullMeta) owned.getItemMeta()).getOwner());
	}

	@Test
	void copiesAnItemWithChangesAndLeavesItAsItWas() {
		ItemStack original = new ItemBuilder(Material.STONE).setName("Rock").addLore("grey").build();
		// Changes reach only the built item: addLore appends to the existing lore, and the checks
		// below show the original as it was.
		ItemStack copy = new ItemBuilder2(original).setDisplayName("Gem").setAmount(5).addLore("shiny")
				.setMaterial(Material.DIAMOND).setDurability(2).setUnbreakable().build();
		assertEquals(Material.DIAMOND, copy.getType());
		assertEquals(5, copy.getAmount());
		assertEquals(2, copy.getDurability());
		assertEquals("Gem", copy.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("grey", "shiny"), copy.getItemMeta().getLore());
		assertTrue(copy.getItemMeta().spigot().isUnbreakable());
		// setLore replaces the lore instead of appending.
		assertEquals(Arrays.asList("new"), new ItemBuilder2(original).setLore(Arrays.asList("new")).build().getItemMeta().getLore());

		assertEquals(Material.STONE, original.getType());
		assertEquals(1, original.getAmount());
		assertEquals("Rock", original.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("grey"), original.getItemMeta().getLore());

		// AIR has no meta, yet the amount is still set without error.
		ItemStack air = new ItemBuilder2(new ItemStack(Material.AIR)).setAmount(3).build();
		assertEquals(3, air.getAmount());
		assertNull(air.getItemMeta());
	}

	@Test
	void buildsLinesAndLists() {
		// Every line, the last included, ends with a newline.
		assertEquals("a\nb\n", new LineBuilder().appendLine("a").appendLine("b").getText());
		assertEquals(Arrays.asList("a", "b"), new StringListBuilder().addItem("a").addItem("b").getItems());
	}
}
