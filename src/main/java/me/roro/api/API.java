package me.roro.api;

import java.lang.reflect.Field;

import me.roro.InventoryCommand;

import org.bukkit.command.CommandMap;
import org.bukkit.plugin.java.JavaPlugin;

public class API extends JavaPlugin {

	private static API instance;

	public static API getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		Messages.load();
		try {
			// the server keeps its command map in a field that the API does not hand out
			Field field = getServer().getClass().getDeclaredField("commandMap");
			field.setAccessible(true);
			((CommandMap) field.get(getServer())).register(getName(), new InventoryCommand());
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}
}
