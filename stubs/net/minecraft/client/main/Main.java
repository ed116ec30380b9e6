// The start, a stand-in for the Fabric loader and the game.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.time.Instant;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

public class Main {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		// Entries must be class-name strings and both arrays must exist; Fabric also accepts
		// adapter objects and absent arrays.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}

		class_310 client = class_310.method_1551();
		String player = System.getProperty("player", "");
		client.field_1724 = player.isEmpty() ? null : new class_746(player);
		CommandDispatcher<Object> dispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));

		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("chat ")) {
				class_2561 message = class_2561.method_43470(line.substring(5));
				Instant receivedAt = Instant.now();
				if (ClientReceiveMessageEvents.ALLOW_CHAT.listeners.stream()
						.allMatch(listener -> listener.allowReceiveChatMessage(message, null, null, null, receivedAt))) {
					client.field_1705.method_1743().method_1812(message);
				}
			} else if (line.startsWith("press ")) {
				class_304.press(Character.toUpperCase(line.charAt(6)));
				ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
			} else if (line.startsWith("/")) {
				try {
					dispatcher.execute(line.substring(1), null);
				} catch (IllegalArgumentException e) {
					System.out.println(e.getMessage());
				}
			}
			// Draws the HUD once per input line with tickDelta 0, whereas the game draws it each
			// frame.
			HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(new class_332(), 0));
		}
	}

	private static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}
}
