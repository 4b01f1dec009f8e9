package me.roro;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.block.banner.Pattern;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemBuilder {
	
	  Material type;
	  String name = "";
	  int durability = 0;
	  int amount = 1;
	  boolean playerHead = false;
	  boolean glow = false;
	  boolean leatherArmor = false;
	  String owner;
	  Color color = Color.WHITE;
	  List<String> lore;
	  Map<Enchantment, Integer> enchants;
	  List<Pattern> patterns;
	  List<ItemFlag> flags = new ArrayList<ItemFlag>();
	  boolean unbreakable;
	 
	  String author;
	  boolean customAuthor = false;
	  StringListBuilder pageSource;
	 
	  boolean textured = false;
	  String textureValue;
	 
	  boolean banner = false;
	  
	  DyeColor baseColor = DyeColor.WHITE;

	  private static final String[] encryptedStrings;
	  private static final String[] decryptedStrings;

	  // Unpacks the encrypted string table used by decrypt(int, int)
	  static {
	    String[] strings = new String[3];
	    int count = 0;
	    String packed = "\u0098\u00e5`\u009eI\u0010!\u00f0\u00a4\u00ed\u000b\u00ab\u00f6,\u00f2\u0019\u00f9B\u00ee\u00b6\u00be\u00f6\u000e\u00c5HHP\u0003a\u00f5\u0008\u0090\u00e1+_\u00f3I\u009b\u00c2\u0007\u00b7\u0008\\\u0085\u00f4\\\u00e4";
	    int packedLength = packed.length();
	    char chunkLength = '\u001e';
	    int offset = -1;
	    while (true) {
	      offset++;
	      char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
	      int index = 0;
	      do {
	        int key;
	        switch (index % 7) {
	        case 0: key = 56; break;
	        case 1: key = 69; break;
	        case 2: key = 188; break;
	        case 3: key = 118; break;
	        case 4: key = 3; break;
	        case 5: key = 228; break;
	        default: key = 59; break;
	        }
	        chars[index] = (char) (chars[index] ^ key);
	        index++;
	      } while (index < chars.length);
	      strings[count++] = new String(chars).intern();
	      if ((offset += chunkLength) >= packedLength) {
	        break;
	      }
	      chunkLength = packed.charAt(offset);
	    }
	    encryptedStrings = strings;
	    decryptedStrings = new String[3];
	  }

	  public ItemBuilder(Material type) {
	    this.type = type;
	    this.amount = 1;
	    this.enchants = new HashMap<Enchantment, Integer>();
	    this.lore = new ArrayList<String>();
	    this.patterns = new ArrayList<Pattern>();
	  }
	  
	  public ItemBuilder(CustomItem customItem)
	  {
	    this.type = Material.SKULL_ITEM;
	    this.durability = SkullType.PLAYER.ordinal();
	    this.textureValue = customItem.getTexture();
	    this.owner = customItem.getOwner();
	    this.amount = customItem.getAmount();
	    this.name = customItem.getName();
	    this.lore = customItem.getLore();
	    this.enchants = new HashMap<Enchantment, Integer>();
	    this.patterns = new ArrayList<Pattern>();
	    this.textured = true;
	  }
	  
	  public ItemBuilder(ItemStack is)
	  {
	    ItemMeta meta = is.getItemMeta();
	    if (is.getType() == Material.SKULL_ITEM) {
	      GameProfile profile = null;
	      Field field = null;
	      try
	      {
	        Class<?> c = meta.getClass();
	        field = c.getDeclaredField(org.json.u.c(c, decrypt(8688, 5589)));
	      }
	      catch (NoSuchFieldException e)
	      {
	        e.printStackTrace();
	      }
	      catch (SecurityException e)
	      {
	        e.printStackTrace();
	      }
	      field.setAccessible(true);
	      try
	      {
	        profile = (GameProfile)field.get(meta);
	      }
	      catch (IllegalArgumentException e)
	      {
	        e.printStackTrace();
	      }
	      catch (IllegalAccessException e)
	      {
	        e.printStackTrace();
	      }
	      Property property = profile == null ? null : findProperty(profile.getProperties().entries(), decrypt(8691, -12310));
	      if (property != null)
	      {
	        this.textureValue = property.getValue();
	        this.textured = true;
	      }
	      else if (((SkullMeta)meta).getOwner() != null)
	      {
	        this.owner = ((SkullMeta)meta).getOwner();
	        this.playerHead = true;
	      }
	    }
	    this.type = is.getType();
	    this.amount = is.getAmount();
	    this.durability = is.getDurability();
	    this.enchants = new HashMap<Enchantment, Integer>(meta.getEnchants());
	    this.lore = meta.getLore() != null ? meta.getLore() : new ArrayList<String>();
	    this.name = meta.getDisplayName();
	    this.unbreakable = meta.spigot().isUnbreakable();
	    this.patterns = new ArrayList<Pattern>();
	    if (is.getType() == Material.BANNER) {
	      this.baseColor = ((BannerMeta)meta).getBaseColor();
	      this.patterns = ((BannerMeta)meta).getPatterns();
	      this.banner = true;
	    }
	  }
	  
	  private Property findProperty(Collection<Map.Entry<String,Property>> properties, String name) {
		for(Map.Entry<String,Property> entry : properties) {
			if(entry.getKey().equalsIgnoreCase(name)) {
				return entry.getValue();
			}
		}
		return null;
	}

	  public ItemBuilder(int type) {
	    this.type = Material.getMaterial(type);
	    this.amount = 1;
	    this.enchants = new HashMap<Enchantment, Integer>();
	    this.lore = new ArrayList<String>();
	    this.patterns = new ArrayList<Pattern>();
	  }

	  public Material getType() {
	    return type;
	  }

	  public ItemBuilder setType(Material type) {
	    this.type = type;
	    return this;
	  }
	  
	  public ItemBuilder setBaseColor2(DyeColor color)
	  {
	    this.baseColor = color;
	    return this;
	  }
	
	  public boolean isGlow(){
	    return this.glow;
	  }
	
	  public ItemBuilder setGlow(boolean value){ this.glow = value; return this; }
	
	  public Color getColor(){
	    return this.color;
	  }
	  
	  public ItemBuilder addPattern(Pattern pattern)
	  {
	    this.patterns.add(pattern);
	    return this;
	  }
	
	  public ItemBuilder addItemFlag(ItemFlag flag){
	    this.flags.add(flag);
	    return this;
	  }
	
	  public ItemBuilder setColor2(Color color){ this.color = color; return this; }

	  public Map<Enchantment, Integer> getEnchants() {
	    return enchants;
	  }

	  public ItemBuilder setEnchants(Map<Enchantment, Integer> enchants) {
	    this.enchants = enchants;
	    return this;
	  }

	public String getName() {
	    return name;
	  }

	  public int getDurability() {
	    return durability;
	  }

	  public int getAmount() {
	    return amount;
	  }

	  public String getOwner2() {
	    return owner;
	  }

	  public List<String> getLore() {
	    return lore;
	  }
	 
	  public String getAuthor(){
	    return author;
	  }
	 
	  public ItemBuilder setAuthor2(String author){
	    this.author = author;
	    return this;
	  }

	  public ItemBuilder enableGlow(){
	    this.glow = true;
	    return this;
	  }
	
	  public ItemBuilder setName(String name){
	    this.name = name;
	    return this;
	  }
	
	public ItemBuilder setAmount(int amount) {
	    this.amount = amount;
	    return this;
	  }
	
	  public ItemBuilder setLore2(List<String> lore) {
	    this.lore = lore;
	    return this;
	  }
	
	  public ItemBuilder enablePlayerHead(){
	    this.playerHead = true;
	    this.durability = SkullType.PLAYER.ordinal();
	    return this;
	  }
	
	  public ItemBuilder setPageSource(StringListBuilder builder){
	    this.pageSource = builder;
	    return this;
	  }
	 
	  public ItemBuilder enableCustomAuthor(){
	    this.customAuthor = true;
	    return this;
	  }
	
	public ItemBuilder addLore(String line) {
	    this.lore.add(line);
	    return this;
	  }
	
	  public ItemBuilder setDurability(int durability) {
	    this.durability = durability;
	    return this;
	  }
	
	  public ItemBuilder setOwner2(String owner) {
	    this.owner = owner;
	    return this;
	  }

	public ItemBuilder setArmorColor(Color color) {
	    this.color = color;
	    return this;
	  }
	
	  public ItemBuilder enableHideFlags(){
	    this.leatherArmor = true;
	    return this;
	  }
	
	  public ItemBuilder addEnchant2(Enchantment enchant, int level) {
	    this.enchants.put(enchant, level);
	    return this;
	  }
	
	  public ItemBuilder setUnbreakable2()  {
	    this.unbreakable = true;
	    return this;
	  }

	  public ItemBuilder enableHidden(){
	    this.banner = true;
	    return this;
	  }
	
	  public ItemBuilder setTextureValue(String value){
	    this.textureValue = value;
	    this.textured = true;
	    return this;
	  }

	  public ItemStack build() {
	    ItemStack is = null;
	    ItemMeta meta = null;
	    if (this.textured) {
	      is = new ItemStack(Material.SKULL_ITEM, this.amount, (short)SkullType.PLAYER.ordinal());
	      meta = is.getItemMeta();

	      if ((this.owner == null) && (this.textureValue == null)) {
	        throw new IllegalArgumentException(decrypt(8690, 14930));
	      }
	      if (this.owner != null) {
	        ((SkullMeta)meta).setOwner(this.owner);
	      }
	      else {
	        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
	        profile.getProperties().put(decrypt(8691, -12310), new Property(decrypt(8691, -12310), this.textureValue));
	        Field field = null;
	        try
	        {
	          Class<?> c = meta.getClass();
	          field = c.getDeclaredField(org.json.u.c(c, decrypt(8688, 5589)));
	        }
	        catch (NoSuchFieldException e)
	        {
	          e.printStackTrace();
	        }
	        catch (SecurityException e)
	        {
	          e.printStackTrace();
	        }
	        field.setAccessible(true);
	        try
	        {
	          field.set(meta, profile);
	        }
	        catch (IllegalArgumentException e)
	        {
	          e.printStackTrace();
	        }
	        catch (IllegalAccessException e)
	        {
	          e.printStackTrace();
	        }
	      }
	 
	      meta.setLore(this.lore);
	      meta.setDisplayName(this.name);
	      
	      for (Enchantment enchant : this.enchants.keySet()) {
	        meta.addEnchant(enchant, this.enchants.get(enchant), true);
	      }
	     
	      is.setItemMeta(meta);
	      if (this.glow) {
	        meta.addEnchant(Enchantment.DURABILITY, 1, true);
	        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
	        is.setItemMeta(meta);
	      }
	      if (this.unbreakable) {
	        meta.spigot().setUnbreakable(true);
	        is.setItemMeta(meta);
	      }
	 
	      return is;
	    }
	    is = new ItemStack(this.type, this.amount, (short)this.durability);
	    if (this.playerHead) {
	      meta = is.getItemMeta();
	      ((SkullMeta)meta).setOwner(this.owner);
	      meta.setDisplayName(this.name);
	      meta.setLore(this.lore);
	      for (Enchantment enchant : this.enchants.keySet()) {
	        meta.addEnchant(enchant, this.enchants.get(enchant), true);
	      }
	     
	      is.setItemMeta(meta);
	    }
	    else if (this.leatherArmor && is.getItemMeta() instanceof LeatherArmorMeta) {
	      meta = is.getItemMeta();
	      meta.setDisplayName(this.name);
	      meta.setLore(this.lore);
	      ((LeatherArmorMeta)meta).setColor(this.color);
	      for (Enchantment enchant : this.enchants.keySet()) {
	        meta.addEnchant(enchant, this.enchants.get(enchant), true);
	      }
	     
	      is.setItemMeta(meta);
	    }
	    else if (this.banner) {
	      meta = is.getItemMeta();
	      meta.setDisplayName(this.name);
	      meta.setLore(this.lore);
	     
	      for (Enchantment enchant : this.enchants.keySet()) {
	        meta.addEnchant(enchant, this.enchants.get(enchant), true);
	      }
	     
	      ((BannerMeta)meta).setPatterns(this.patterns);
	      ((BannerMeta)meta).setBaseColor(this.baseColor);
	      is.setItemMeta(meta);
	    }
	    else if (is.getType() == Material.WRITTEN_BOOK) {
	      meta = is.getItemMeta();
	      meta.setDisplayName(this.name);
	      ((BookMeta)meta).setTitle(this.name);
	      meta.setLore(this.lore);
	      if (this.customAuthor) {
	        ((BookMeta)meta).setAuthor(this.author);
	        ((BookMeta)meta).setPages(this.pageSource.getItems());
	      }
	 
	      for (Enchantment enchant : this.enchants.keySet()) {
	        meta.addEnchant(enchant, this.enchants.get(enchant), true);
	      }
	     
	      is.setItemMeta(meta);
	    }
	    else
	    {
	      meta = is.getItemMeta();
	     
	      meta.setDisplayName(this.name);
	     
	      meta.setLore(this.lore);
	     
	      for (Enchantment enchant : this.enchants.keySet()) {
	        meta.addEnchant(enchant, this.enchants.get(enchant), true);
	      }
	     
	      is.setItemMeta(meta);
	    }
	    if (this.glow) {
	      meta = is.getItemMeta();
	      meta.addEnchant(Enchantment.DURABILITY, 1, true);
	      meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
	      is.setItemMeta(meta);
	    }
	    if (this.unbreakable) {
	      meta = is.getItemMeta();
	      meta.spigot().setUnbreakable(true);
	      is.setItemMeta(meta);
	    }
	   
	    meta = is.getItemMeta();
	   
	    for (ItemFlag i : this.flags) {
	      meta.addItemFlags(i);
	    }
	   
	    is.setItemMeta(meta);
	 
	    return is;
	  }

	public ItemStack buildSkull(String textureValue) {
	    ItemStack is = new ItemStack(this.type, this.amount, (short)this.durability);
	    SkullMeta meta = (SkullMeta)is.getItemMeta();
	    meta.setDisplayName(this.name);
	    meta.setLore(this.lore);
	    for (Enchantment enchant : this.enchants.keySet()) {
	      meta.addEnchant(enchant, this.enchants.get(enchant), true);
	    }
	    
	    GameProfile profile = new GameProfile(UUID.randomUUID(), null);
	    profile.getProperties().put(decrypt(8691, -12310), new Property(decrypt(8691, -12310), textureValue));
	    try
	    {
	      Class<?> c = meta.getClass();
	      Field profileField = c.getDeclaredField(org.json.u.c(c, decrypt(8688, 5589)));
	      profileField.setAccessible(true);
	      profileField.set(meta, profile);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    if (this.glow) {
	      meta.addEnchant(Enchantment.DURABILITY, 1, true);
	      meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
	    }
	    if (this.unbreakable) {
	      meta.spigot().setUnbreakable(true);
	    }
	    is.setItemMeta(meta);
	    return is;
	  }

	  // Decrypts and caches an entry of the string table
	  private static String decrypt(int id, int seed) {
	    int index = (id ^ 0x21f2) & 0xffff;
	    if (decryptedStrings[index] == null) {
	      char[] chars = encryptedStrings[index].toCharArray();
	      int key;
	      switch (chars[0] & 0xff) {
	      case 0: key = 97; break;
	      case 1: key = 185; break;
	      case 2: key = 22; break;
	      case 3: key = 45; break;
	      case 4: key = 78; break;
	      case 5: key = 104; break;
	      case 6: key = 148; break;
	      case 7: key = 85; break;
	      case 8: key = 186; break;
	      case 9: key = 227; break;
	      case 10: key = 190; break;
	      case 11: key = 19; break;
	      case 12: key = 1; break;
	      case 13: key = 120; break;
	      case 14: key = 151; break;
	      case 15: key = 245; break;
	      case 16: key = 18; break;
	      case 17: key = 194; break;
	      case 18: key = 159; break;
	      case 19: key = 172; break;
	      case 20: key = 221; break;
	      case 21: key = 32; break;
	      case 22: key = 223; break;
	      case 23: key = 50; break;
	      case 24: key = 145; break;
	      case 25: key = 165; break;
	      case 26: key = 55; break;
	      case 27: key = 16; break;
	      case 28: key = 59; break;
	      case 29: key = 169; break;
	      case 30: key = 189; break;
	      case 31: key = 105; break;
	      case 32: key = 167; break;
	      case 33: key = 200; break;
	      case 34: key = 202; break;
	      case 35: key = 28; break;
	      case 36: key = 234; break;
	      case 37: key = 38; break;
	      case 38: key = 128; break;
	      case 39: key = 143; break;
	      case 40: key = 107; break;
	      case 41: key = 215; break;
	      case 42: key = 168; break;
	      case 43: key = 242; break;
	      case 44: key = 195; break;
	      case 45: key = 224; break;
	      case 46: key = 201; break;
	      case 47: key = 54; break;
	      case 48: key = 218; break;
	      case 49: key = 116; break;
	      case 50: key = 251; break;
	      case 51: key = 60; break;
	      case 52: key = 27; break;
	      case 53: key = 162; break;
	      case 54: key = 254; break;
	      case 55: key = 206; break;
	      case 56: key = 123; break;
	      case 57: key = 210; break;
	      case 58: key = 204; break;
	      case 59: key = 96; break;
	      case 60: key = 71; break;
	      case 61: key = 181; break;
	      case 62: key = 110; break;
	      case 63: key = 216; break;
	      case 64: key = 133; break;
	      case 65: key = 7; break;
	      case 66: key = 196; break;
	      case 67: key = 83; break;
	      case 68: key = 25; break;
	      case 69: key = 253; break;
	      case 70: key = 192; break;
	      case 71: key = 179; break;
	      case 72: key = 198; break;
	      case 73: key = 193; break;
	      case 74: key = 139; break;
	      case 75: key = 117; break;
	      case 76: key = 5; break;
	      case 77: key = 30; break;
	      case 78: key = 182; break;
	      case 79: key = 134; break;
	      case 80: key = 209; break;
	      case 81: key = 178; break;
	      case 82: key = 152; break;
	      case 83: key = 100; break;
	      case 84: key = 67; break;
	      case 85: key = 53; break;
	      case 86: key = 250; break;
	      case 87: key = 114; break;
	      case 88: key = 70; break;
	      case 89: key = 135; break;
	      case 90: key = 36; break;
	      case 91: key = 61; break;
	      case 92: key = 69; break;
	      case 93: key = 177; break;
	      case 94: key = 166; break;
	      case 95: key = 248; break;
	      case 96: key = 39; break;
	      case 97: key = 109; break;
	      case 98: key = 184; break;
	      case 99: key = 149; break;
	      case 100: key = 48; break;
	      case 101: key = 15; break;
	      case 102: key = 87; break;
	      case 103: key = 111; break;
	      case 104: key = 158; break;
	      case 105: key = 37; break;
	      case 106: key = 203; break;
	      case 107: key = 92; break;
	      case 108: key = 231; break;
	      case 109: key = 4; break;
	      case 110: key = 56; break;
	      case 111: key = 174; break;
	      case 112: key = 171; break;
	      case 113: key = 188; break;
	      case 114: key = 222; break;
	      case 115: key = 217; break;
	      case 116: key = 122; break;
	      case 117: key = 79; break;
	      case 118: key = 137; break;
	      case 119: key = 112; break;
	      case 120: key = 57; break;
	      case 121: key = 113; break;
	      case 122: key = 119; break;
	      case 123: key = 2; break;
	      case 124: key = 6; break;
	      case 125: key = 40; break;
	      case 126: key = 246; break;
	      case 127: key = 82; break;
	      case 128: key = 121; break;
	      case 129: key = 72; break;
	      case 130: key = 138; break;
	      case 131: key = 126; break;
	      case 132: key = 103; break;
	      case 133: key = 44; break;
	      case 134: key = 211; break;
	      case 135: key = 58; break;
	      case 136: key = 106; break;
	      case 137: key = 175; break;
	      case 138: key = 230; break;
	      case 139: key = 8; break;
	      case 140: key = 205; break;
	      case 141: key = 233; break;
	      case 142: key = 249; break;
	      case 143: key = 214; break;
	      case 144: key = 11; break;
	      case 145: key = 146; break;
	      case 146: key = 46; break;
	      case 147: key = 108; break;
	      case 148: key = 118; break;
	      case 149: key = 10; break;
	      case 150: key = 115; break;
	      case 151: key = 52; break;
	      case 152: key = 147; break;
	      case 153: key = 0; break;
	      case 154: key = 140; break;
	      case 155: key = 66; break;
	      case 156: key = 74; break;
	      case 157: key = 41; break;
	      case 158: key = 17; break;
	      case 159: key = 252; break;
	      case 160: key = 99; break;
	      case 161: key = 153; break;
	      case 162: key = 161; break;
	      case 163: key = 89; break;
	      case 164: key = 187; break;
	      case 165: key = 130; break;
	      case 166: key = 98; break;
	      case 167: key = 228; break;
	      case 168: key = 14; break;
	      case 169: key = 9; break;
	      case 170: key = 65; break;
	      case 171: key = 80; break;
	      case 172: key = 24; break;
	      case 173: key = 247; break;
	      case 174: key = 29; break;
	      case 175: key = 131; break;
	      case 176: key = 144; break;
	      case 177: key = 34; break;
	      case 178: key = 127; break;
	      case 179: key = 86; break;
	      case 180: key = 238; break;
	      case 181: key = 240; break;
	      case 182: key = 199; break;
	      case 183: key = 84; break;
	      case 184: key = 197; break;
	      case 185: key = 64; break;
	      case 186: key = 13; break;
	      case 187: key = 94; break;
	      case 188: key = 255; break;
	      case 189: key = 183; break;
	      case 190: key = 88; break;
	      case 191: key = 68; break;
	      case 192: key = 141; break;
	      case 193: key = 164; break;
	      case 194: key = 95; break;
	      case 195: key = 142; break;
	      case 196: key = 132; break;
	      case 197: key = 31; break;
	      case 198: key = 235; break;
	      case 199: key = 129; break;
	      case 200: key = 90; break;
	      case 201: key = 23; break;
	      case 202: key = 63; break;
	      case 203: key = 26; break;
	      case 204: key = 73; break;
	      case 205: key = 136; break;
	      case 206: key = 176; break;
	      case 207: key = 157; break;
	      case 208: key = 229; break;
	      case 209: key = 212; break;
	      case 210: key = 42; break;
	      case 211: key = 237; break;
	      case 212: key = 33; break;
	      case 213: key = 232; break;
	      case 214: key = 155; break;
	      case 215: key = 180; break;
	      case 216: key = 208; break;
	      case 217: key = 239; break;
	      case 218: key = 76; break;
	      case 219: key = 81; break;
	      case 220: key = 236; break;
	      case 221: key = 225; break;
	      case 222: key = 35; break;
	      case 223: key = 49; break;
	      case 224: key = 207; break;
	      case 225: key = 77; break;
	      case 226: key = 226; break;
	      case 227: key = 173; break;
	      case 228: key = 93; break;
	      case 229: key = 213; break;
	      case 230: key = 154; break;
	      case 231: key = 3; break;
	      case 232: key = 43; break;
	      case 233: key = 241; break;
	      case 234: key = 75; break;
	      case 235: key = 101; break;
	      case 236: key = 12; break;
	      case 237: key = 156; break;
	      case 238: key = 244; break;
	      case 239: key = 124; break;
	      case 240: key = 62; break;
	      case 241: key = 20; break;
	      case 242: key = 150; break;
	      case 243: key = 219; break;
	      case 244: key = 220; break;
	      case 245: key = 91; break;
	      case 246: key = 170; break;
	      case 247: key = 191; break;
	      case 248: key = 21; break;
	      case 249: key = 243; break;
	      case 250: key = 163; break;
	      case 251: key = 51; break;
	      case 252: key = 125; break;
	      case 253: key = 102; break;
	      case 254: key = 160; break;
	      default: key = 47; break;
	      }
	      int evenKey = (seed & 0xff) - key;
	      if (evenKey < 0) {
	        evenKey += 256;
	      }
	      int oddKey = ((seed & 0xffff) >>> 8) - key;
	      if (oddKey < 0) {
	        oddKey += 256;
	      }
	      for (int i = 0; i < chars.length; i++) {
	        if (i % 2 == 0) {
	          chars[i] = (char) (chars[i] ^ evenKey);
	          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
	        } else {
	          chars[i] = (char) (chars[i] ^ oddKey);
	          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
	        }
	      }
	      decryptedStrings[index] = new String(chars).intern();
	    }
	    return decryptedStrings[index];
	  }
	}
