// Stand-in of the Bukkit API (org.bukkit.inventory.meta.BannerMeta): base colour and patterns of a banner.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.block.banner.Pattern;

/**
 * A class here, unlike Bukkit, where BannerMeta is an interface extending ItemMeta.
 */
public class BannerMeta extends ItemMeta {

	private DyeColor baseColor;
	private List<Pattern> patterns = new ArrayList<Pattern>();

	public DyeColor getBaseColor() {
		return baseColor;
	}

	public void setBaseColor(DyeColor color) {
		this.baseColor = color;
	}

	public List<Pattern> getPatterns() {
		return new ArrayList<Pattern>(patterns);
	}

	public void setPatterns(List<Pattern> patterns) {
		this.patterns = new ArrayList<Pattern>(patterns);
	}

	@Override
	public BannerMeta clone() {
		BannerMeta copy = (BannerMeta) super.clone();
		copy.setPatterns(patterns);
		return copy;
	}
}
