/*
 * Restyles incoming chat on the client and adds a quick-reply key, a HUD time label and an info
 * command. The chat handler stops each original message, splits its text into a name part and a
 * content part, stores the receive time in lastTime and the sender in lastSenderName, and passes a
 * rebuilt "[HH:mm] name: content" line to the chat instead. The HUD callback reads lastTime and
 * the tick handler reads lastSenderName, so neither does anything until a chat message has
 * arrived. Pressing the reply key opens a chat screen prefilled with a /msg command to that
 * sender.
 */
package com.example;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public class QuickChatClient implements ClientModInitializer {

	// === 状态 ===
	private static String lastTime = "";
	/**
	 * Written only by the chat handler and read by the tick handler; while it is empty, the reply
	 * key does nothing.
	 */
	private static String lastSenderName = "";

	// === 时间格式化 ===
	private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");

	// === 按键绑定（按 R 回复）===
	private static class_304 quickReplyKey;

	@Override
	public void onInitializeClient() {
		// === 聊天消息：时间戳 + 发送者名 + 样式，替换原消息 ===
		ClientReceiveMessageEvents.ALLOW_CHAT.register(
				(message, signedMessage, sender, params, receptionTimestamp) -> {
					// 生成时间戳字符串
					LocalTime time = receptionTimestamp.atZone(ZoneId.systemDefault()).toLocalTime();
					String formatted = TIME_FORMAT.format(time);
					// Kept for the HUD label, which is skipped while this is still empty.
					lastTime = formatted;

					String full = message.getString();

					// === 以第一个 : 分隔名字与内容，没有则用第一个空格 ===
					// "<Steve> a: b" splits after "<Steve>".
					int gtIdx = full.indexOf("> ");
					// Without a leading "<name> ", the first colon is used: "Steve: hi" gives
					// sepIdx 5, so the name is "Steve" and the content is "hi". For "<Steve> a:
					// b", gtIdx is 6, so sepIdx is 7 and the content keeps its own colon.
					int sepIdx = full.startsWith("<") && gtIdx > 0 ? gtIdx + 1 : full.indexOf(':');
					if (sepIdx == -1) {
						sepIdx = full.indexOf(' ');
					}

					String nameText;
					String restText;

					// A separator at index 0, or none at all, keeps the whole text as the name.
					// For example, "hello" gets empty content and is shown without ": ".
					if (sepIdx > 0) {
						nameText = full.substring(0, sepIdx).trim();
						restText = full.substring(sepIdx + 1).trim();
					} else {
						nameText = full;
						restText = "";
					}

					class_310 mc = class_310.method_1551();
					String myName = mc.field_1724 != null ? mc.field_1724.method_5477().getString() : "";

					// === 从名字部分提取发送者名 ===
					String raw = nameText.trim();
					// 优先取最后一个 <...> 中的内容，否则取最后一个词
					int lastLt = raw.lastIndexOf('<');
					// Searching from lastLt + 1 only finds a '>' after the last '<'. An empty "<>"
					// fails the length test and falls back to the last word, so "[VIP] Alex" gives
					// "Alex".
					int lastGt = raw.indexOf('>', lastLt + 1);
					if (lastLt != -1 && lastGt > lastLt + 1) {
						raw = raw.substring(lastLt + 1, lastGt);
					} else {
						String[] parts = raw.split("\\s+");
						if (parts.length > 0) {
							raw = parts[parts.length - 1];
						}
					}
					// Strips stray brackets that the last-word fallback can leave, as in "<Alex"
					// becoming "Alex".
					raw = raw.replace("<", "").replace(">", "").trim();
					// The player's own messages don't replace the reply target, so R still answers
					// the last other sender.
					if (!raw.equals(myName)) {
						lastSenderName = raw;
					}

					// === 重新组装带样式的消息 ===
					class_5250 prefix = class_2561.method_43470("[" + formatted + "] ");

					class_5250 nameComp =
							class_2561.method_43470(nameText)
									.method_10862(class_2583.field_24360
											.method_10977(class_124.field_1065)
											.method_10982(true));

					// Puts back the colon removed by the split. "<Steve> a: b" received at 09:05
					// becomes "[09:05] <Steve>: a: b", with the name part styled and bold.
					class_5250 sep =
							class_2561.method_43470(restText.isEmpty() ? "" : ": ");

					class_5250 content =
							restText.isEmpty()
									? class_2561.method_43470("")
									: class_2561.method_43470(restText);

					class_2561 finalMsg =
							prefix.method_10852(nameComp).method_10852(sep).method_10852(content);

					class_310.method_1551().field_1705.method_1743().method_1812(finalMsg);
					// Returning false keeps the original message from being shown, so only the
					// rebuilt line appears.
					return false;
				}
		);

		// === HUD：显示最后一条聊天的时间 ===
		HudRenderCallback.EVENT.register((guiGraphics, deltaTick) -> onHudRender(guiGraphics));

		// === 指令：输出简介 ===
		ClientCommandRegistrationCallback.EVENT.register(
				(dispatcher, registryAccess) -> {

					dispatcher.register(
							ClientCommandManager.literal("quickchat")
									.executes(context -> {
										class_310.method_1551().field_1705.method_1743().method_1812(
												class_2561.method_43470("QuickChat by Example Studio")
														.method_10862(class_2583.field_24360.method_10977(class_124.field_1075).method_10982(false))
										);

										class_310.method_1551().field_1705.method_1743().method_1812(
												class_2561.method_43470("Adds timestamp and stylized names to chat")
														.method_10862(class_2583.field_24360.method_10977(class_124.field_1075).method_10982(false))
										);

										class_310.method_1551().field_1705.method_1743().method_1812(
												class_2561.method_43470("Press R for QuickReply")
														.method_10862(class_2583.field_24360.method_10977(class_124.field_1075).method_10982(false))
										);

										class_310.method_1551().field_1705.method_1743().method_1812(
												class_2561.method_43470("\u00a9 2026")
														.method_10862(class_2583.field_24360.method_10977(class_124.field_1075).method_10982(false))
										);

										// Returning 1 reports to Brigadier that the command
										// succeeded.
										return 1;
									})
					);
				}
		);

		// === 快速回复（按 R）===
		quickReplyKey = KeyBindingHelper.registerKeyBinding(
				new class_304(
						"key.quickchat.quick_reply",
						82,
						class_304.class_11900.field_62556
				)
		);

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops once for each press the key reports. It stops early if there is no player or
			// no recorded sender.
			while (quickReplyKey.method_1436()) {

				if (client.field_1724 == null) {
					return;
				}

				if(lastSenderName == null || lastSenderName.isEmpty()) {
					return;
				}

				String base = "/msg " + lastSenderName + " ";
				// The chat opens with "/msg Name " already typed, so the user only types the reply
				// text.
				client.method_1507(new class_408(base, false));
			}
		});
	}

	// === HUD 渲染 ===
	private static void onHudRender(class_332 guiGraphics) {
		if (lastTime.isEmpty()) {
			return;
		}

		class_310 mc = class_310.method_1551();
		class_327 font = mc.field_1772;

		String text = "Last chat at [" + lastTime + "]";

		// 白色（不透明）+ 阴影
		guiGraphics.method_51433(
				font,
				text,
				4,
				4,
				0xFFFFFFFF,
				true
		);
	}
}
