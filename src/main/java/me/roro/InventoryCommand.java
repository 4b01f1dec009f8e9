package me.roro;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import me.roro.api.API;
import me.roro.api.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class InventoryCommand extends Command {

	private File	playersFolder;
	public static int guard;
	private static final String[] encryptedStrings;
	private static final String[] decodedStrings;

	static {
		final String[] strings = new String[26];
		int count = 0;
		// Two blobs of encrypted parts, each part preceded by its length character.
		String blob = "\u00de\u00da\u00e9\u0093\u00c5\u0080\u0095\u00c9f\u00988-\u001c\u009e\u00f4\u0007>&\u0094,(/(\r\u00de\u0003\u00e9\u00a8\u00c5\u00e7\u0095%q\u00015\u009a\u00f4\u0004\u00aeY\u00f2s\u0004#;\u00ba'\u0003\u00e4\u0009\u00e2\u0005Z\u00a7\u00bd\u00fe\r\n\u000c\u0094w\u0098T;\u00b8i:\u0087\u0006dhD\u00d1\u008f\u0018\u000c\u0015\u0008\u00f1\u00e9\u0084\u0097\u00bd\nh\u00eb\u00935\u0004\u00f7B4\u0002\u0009\u0009\u00f5_\u0008\u00af2\u00ae'\u0083";
		int blobLength = blob.length();
		char partLength = '\u000f';
		int offset = -1;
		boolean secondBlob = false;
		while (true) {
			offset++;
			char[] chars = blob.substring(offset, offset + partLength).toCharArray();
			int pos = 0;
			do {
				int xorKey;
				switch (pos % 7) {
				case 0: xorKey = 41; break;
				case 1: xorKey = 161; break;
				case 2: xorKey = 105; break;
				case 3: xorKey = 68; break;
				case 4: xorKey = 191; break;
				case 5: xorKey = 6; break;
				default: xorKey = 96; break;
				}
				chars[pos] = (char) (chars[pos] ^ xorKey);
				pos++;
			} while (pos < chars.length);
			strings[count++] = new String(chars).intern();
			offset += partLength;
			if (offset < blobLength) {
				partLength = blob.charAt(offset);
				continue;
			}
			if (secondBlob) {
				break;
			}
			blob = "/\u00a1\u00d7\u00fc\u0002mmtq%\u00de\u00d0}\u0001\n\u00d4\u00b0l\u001c7\u00ab\u00cbu\u00bf\u00ca\n\u00d6\u00d5\u0004\u00fa\"X:\u0089\u00c2\u00a1\u00043\u008f\u00aag\u0006Gx\u00f4\u00d9\u008cS\n\u0016\u00da4Q<\u0002\u00b5H\u0089u\u0014\u00e6\u001b\u008e;\u00d4Sq\u00f9\u00ab\u008b\u00ec\u008cRV\u0005\u00e7\n\u00a4_\u00fd\n\u00aa\u0001\u00d7x\u0085<\u00ce\u00ff\\\u00db\n0E\u00d8\u00e8\u00b9\u000cE\u00d1\u00b1q\u0002\u00cc\u00de\u000e\u00e1\u008b\u00f0\u00e7\u00ec\u00f4\u00ed\u00a0\u00bf\u00c4`\u00d5n\u0092\u000c\u00b5\u00db@q\u00b2\u0006l\u00c4\u00a4xq1\r\u0018u\u00c1,G\u0007\u00db\\e\u00f0\u00a8\u00fe\u00b1\u0010\u00b4\u0086^\u000c\u00cc\u00a3\u00d9:q\u00dc\u00f1\u0095W\u00fa\u00efM";
			blobLength = blob.length();
			partLength = '\u000e';
			offset = -1;
			secondBlob = true;
		}
		encryptedStrings = strings;
		decodedStrings = new String[26];
	}

	public InventoryCommand() {
		super(decode(25944, -6411));
		int flag = guard;
		playersFolder = new File(API.getInstance().getDataFolder() + File.separator
				+ decode(25938, 11946) + File.separator);

		setAliases(Arrays.asList(decode(25942, 4591)));

		if (flag != 0) {
			org.json.s.b++;
		}
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Messages.format(decode(25946, -28649)));
            return false;
        }
        Player player = (Player)sender;
        if (args.length == 0) {
            player.sendMessage(Messages.format(decode(25941, -31723)));
            player.sendMessage(Messages.format(decode(25922, -29490)));
            return false;
        }

		File playerFile = new File(playersFolder, player.getUniqueId().toString() + decode(25945, -19446));
		if (!playerFile.getParentFile().exists()) {
			playerFile.getParentFile().mkdir();
		}
		if (!playerFile.exists()) {
			try {
				playerFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		FileConfiguration config = YamlConfiguration.loadConfiguration(playerFile);

		if (args[0].equalsIgnoreCase(decode(25943, 1143))) {
			String names = "";
			for (String name : config.getKeys(true)) {
				names = names + name + decode(25926, 19381);
			}

			// drop the last two characters (the trailing separator)
			names = names.substring(0, names.length() >= 2 ? names.length() - 2 : 0);

			String keys = names.length() != 0 ? names : Messages.format(decode(25927, -21613));
			player.sendMessage(Messages.format(decode(25949, -2452), keys));
			return false;
		}

		if (args[0].equalsIgnoreCase(decode(25936, -1194))) {
            if (args.length == 1) {
                player.sendMessage(Messages.format(decode(25950, -219)));
                return false;
            }
            String path = args[1].toLowerCase();
            if (config.getString(path) != null) {
                player.sendMessage(Messages.format(decode(25920, 13922)));
                return false;
            }
            config.set(path, InventorySerializer.serialize(player.getInventory()));
            player.sendMessage(Messages.format(decode(25937, 9939)));
		} else if (args[0].equalsIgnoreCase(decode(25947, -3473))) {
            if (args.length == 1) {
                player.sendMessage(Messages.format(decode(25924, -2860)));
                return false;
            }
            String path = args[1].toLowerCase();
            if (config.getString(path) == null) {
                player.sendMessage(Messages.format(decode(25930, -27316)));
                return false;
            }
            config.set(path, null);
            player.sendMessage(Messages.format(decode(25939, 24019)));
		} else if (args[0].equalsIgnoreCase(decode(25948, -3031))) {
            if (args.length == 1) {
                player.sendMessage(Messages.format(decode(25940, 6692)));
                return false;
            }
            String path = args[1].toLowerCase();
            if (config.getString(path) == null) {
                player.sendMessage(Messages.format(decode(25925, -23035)));
                return false;
            }
            InventorySerializer.restore(player, config.getString(path));
            player.sendMessage(Messages.format(decode(25951, 23644)));
		} else if (args[0].equalsIgnoreCase(decode(25923, -6329))) {
            if (!player.isOp()) {
                player.sendMessage(Messages.format(decode(25931, -1635)));
                return false;
            }
            Messages.load();
            player.sendMessage(decode(25921, -887));
		} else {
            player.sendMessage(Messages.format(decode(25941, -31723)));
            player.sendMessage(Messages.format(decode(25922, -29490)));
            return false;
		}

		try {
			config.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	private static String decode(final int id, final int key) {
		final int index = (id ^ 0x6553) & 0xffff;
		if (InventoryCommand.decodedStrings[index] == null) {
			final char[] charArray = InventoryCommand.encryptedStrings[index].toCharArray();
			int seed;
			// the first character selects the seed
			switch (charArray[0] & 0xff) {
			case 0: seed = 252; break;
			case 1: seed = 241; break;
			case 2: seed = 124; break;
			case 3: seed = 251; break;
			case 4: seed = 74; break;
			case 5: seed = 9; break;
			case 6: seed = 231; break;
			case 7: seed = 208; break;
			case 8: seed = 0; break;
			case 9: seed = 65; break;
			case 10: seed = 17; break;
			case 11: seed = 254; break;
			case 12: seed = 58; break;
			case 13: seed = 46; break;
			case 14: seed = 34; break;
			case 15: seed = 232; break;
			case 16: seed = 238; break;
			case 17: seed = 219; break;
			case 18: seed = 25; break;
			case 19: seed = 225; break;
			case 20: seed = 104; break;
			case 21: seed = 91; break;
			case 22: seed = 250; break;
			case 23: seed = 67; break;
			case 24: seed = 89; break;
			case 25: seed = 30; break;
			case 26: seed = 179; break;
			case 27: seed = 230; break;
			case 28: seed = 29; break;
			case 29: seed = 158; break;
			case 30: seed = 133; break;
			case 31: seed = 214; break;
			case 32: seed = 172; break;
			case 33: seed = 146; break;
			case 34: seed = 135; break;
			case 35: seed = 176; break;
			case 36: seed = 60; break;
			case 37: seed = 212; break;
			case 38: seed = 110; break;
			case 39: seed = 167; break;
			case 40: seed = 128; break;
			case 41: seed = 22; break;
			case 42: seed = 138; break;
			case 43: seed = 85; break;
			case 44: seed = 35; break;
			case 45: seed = 59; break;
			case 46: seed = 127; break;
			case 47: seed = 38; break;
			case 48: seed = 161; break;
			case 49: seed = 62; break;
			case 50: seed = 240; break;
			case 51: seed = 122; break;
			case 52: seed = 119; break;
			case 53: seed = 177; break;
			case 54: seed = 137; break;
			case 55: seed = 130; break;
			case 56: seed = 96; break;
			case 57: seed = 207; break;
			case 58: seed = 221; break;
			case 59: seed = 183; break;
			case 60: seed = 203; break;
			case 61: seed = 56; break;
			case 62: seed = 149; break;
			case 63: seed = 132; break;
			case 64: seed = 16; break;
			case 65: seed = 24; break;
			case 66: seed = 182; break;
			case 67: seed = 247; break;
			case 68: seed = 1; break;
			case 69: seed = 205; break;
			case 70: seed = 136; break;
			case 71: seed = 106; break;
			case 72: seed = 80; break;
			case 73: seed = 105; break;
			case 74: seed = 249; break;
			case 75: seed = 8; break;
			case 76: seed = 224; break;
			case 77: seed = 70; break;
			case 78: seed = 32; break;
			case 79: seed = 191; break;
			case 80: seed = 152; break;
			case 81: seed = 209; break;
			case 82: seed = 50; break;
			case 83: seed = 204; break;
			case 84: seed = 239; break;
			case 85: seed = 10; break;
			case 86: seed = 4; break;
			case 87: seed = 210; break;
			case 88: seed = 123; break;
			case 89: seed = 112; break;
			case 90: seed = 12; break;
			case 91: seed = 248; break;
			case 92: seed = 199; break;
			case 93: seed = 245; break;
			case 94: seed = 237; break;
			case 95: seed = 220; break;
			case 96: seed = 170; break;
			case 97: seed = 5; break;
			case 98: seed = 99; break;
			case 99: seed = 73; break;
			case 100: seed = 13; break;
			case 101: seed = 185; break;
			case 102: seed = 216; break;
			case 103: seed = 243; break;
			case 104: seed = 82; break;
			case 105: seed = 213; break;
			case 106: seed = 77; break;
			case 107: seed = 143; break;
			case 108: seed = 19; break;
			case 109: seed = 103; break;
			case 110: seed = 43; break;
			case 111: seed = 153; break;
			case 112: seed = 61; break;
			case 113: seed = 18; break;
			case 114: seed = 155; break;
			case 115: seed = 15; break;
			case 116: seed = 7; break;
			case 117: seed = 189; break;
			case 118: seed = 164; break;
			case 119: seed = 88; break;
			case 120: seed = 142; break;
			case 121: seed = 140; break;
			case 122: seed = 169; break;
			case 123: seed = 226; break;
			case 124: seed = 14; break;
			case 125: seed = 66; break;
			case 126: seed = 111; break;
			case 127: seed = 187; break;
			case 128: seed = 41; break;
			case 129: seed = 193; break;
			case 130: seed = 114; break;
			case 131: seed = 117; break;
			case 132: seed = 150; break;
			case 133: seed = 68; break;
			case 134: seed = 194; break;
			case 135: seed = 98; break;
			case 136: seed = 55; break;
			case 137: seed = 23; break;
			case 138: seed = 168; break;
			case 139: seed = 244; break;
			case 140: seed = 144; break;
			case 141: seed = 131; break;
			case 142: seed = 206; break;
			case 143: seed = 27; break;
			case 144: seed = 195; break;
			case 145: seed = 71; break;
			case 146: seed = 141; break;
			case 147: seed = 215; break;
			case 148: seed = 28; break;
			case 149: seed = 211; break;
			case 150: seed = 233; break;
			case 151: seed = 78; break;
			case 152: seed = 40; break;
			case 153: seed = 2; break;
			case 154: seed = 184; break;
			case 155: seed = 100; break;
			case 156: seed = 235; break;
			case 157: seed = 83; break;
			case 158: seed = 234; break;
			case 159: seed = 186; break;
			case 160: seed = 120; break;
			case 161: seed = 166; break;
			case 162: seed = 87; break;
			case 163: seed = 159; break;
			case 164: seed = 31; break;
			case 165: seed = 52; break;
			case 166: seed = 51; break;
			case 167: seed = 57; break;
			case 168: seed = 116; break;
			case 169: seed = 255; break;
			case 170: seed = 145; break;
			case 171: seed = 147; break;
			case 172: seed = 64; break;
			case 173: seed = 72; break;
			case 174: seed = 86; break;
			case 175: seed = 151; break;
			case 176: seed = 121; break;
			case 177: seed = 53; break;
			case 178: seed = 192; break;
			case 179: seed = 118; break;
			case 180: seed = 175; break;
			case 181: seed = 201; break;
			case 182: seed = 129; break;
			case 183: seed = 49; break;
			case 184: seed = 44; break;
			case 185: seed = 156; break;
			case 186: seed = 6; break;
			case 187: seed = 181; break;
			case 188: seed = 76; break;
			case 189: seed = 92; break;
			case 190: seed = 81; break;
			case 191: seed = 115; break;
			case 192: seed = 54; break;
			case 193: seed = 42; break;
			case 194: seed = 139; break;
			case 195: seed = 47; break;
			case 196: seed = 174; break;
			case 197: seed = 90; break;
			case 198: seed = 126; break;
			case 199: seed = 171; break;
			case 200: seed = 97; break;
			case 201: seed = 94; break;
			case 202: seed = 63; break;
			case 203: seed = 148; break;
			case 204: seed = 228; break;
			case 205: seed = 75; break;
			case 206: seed = 160; break;
			case 207: seed = 33; break;
			case 208: seed = 108; break;
			case 209: seed = 154; break;
			case 210: seed = 84; break;
			case 211: seed = 188; break;
			case 212: seed = 45; break;
			case 213: seed = 11; break;
			case 214: seed = 39; break;
			case 215: seed = 101; break;
			case 216: seed = 102; break;
			case 217: seed = 95; break;
			case 218: seed = 227; break;
			case 219: seed = 93; break;
			case 220: seed = 173; break;
			case 221: seed = 3; break;
			case 222: seed = 26; break;
			case 223: seed = 37; break;
			case 224: seed = 223; break;
			case 225: seed = 163; break;
			case 226: seed = 242; break;
			case 227: seed = 109; break;
			case 228: seed = 200; break;
			case 229: seed = 236; break;
			case 230: seed = 202; break;
			case 231: seed = 125; break;
			case 232: seed = 48; break;
			case 233: seed = 178; break;
			case 234: seed = 20; break;
			case 235: seed = 246; break;
			case 236: seed = 162; break;
			case 237: seed = 253; break;
			case 238: seed = 229; break;
			case 239: seed = 197; break;
			case 240: seed = 36; break;
			case 241: seed = 196; break;
			case 242: seed = 218; break;
			case 243: seed = 113; break;
			case 244: seed = 198; break;
			case 245: seed = 180; break;
			case 246: seed = 190; break;
			case 247: seed = 79; break;
			case 248: seed = 222; break;
			case 249: seed = 165; break;
			case 250: seed = 134; break;
			case 251: seed = 69; break;
			case 252: seed = 107; break;
			case 253: seed = 157; break;
			case 254: seed = 21; break;
			default: seed = 217; break;
			}
			int evenKey = (key & 0xff) - seed;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((key & 0xffff) >>> 8) - seed;
			if (oddKey < 0) {
				oddKey += 256;
			}
			// even and odd positions use separate rolling keys fed by the decoded characters
			for (int i = 0; i < charArray.length; ++i) {
				if (i % 2 == 0) {
					charArray[i] ^= evenKey;
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ charArray[i]) & 0xff;
				} else {
					charArray[i] ^= oddKey;
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ charArray[i]) & 0xff;
				}
			}
			InventoryCommand.decodedStrings[index] = new String(charArray).intern();
		}
		return InventoryCommand.decodedStrings[index];
	}
}
