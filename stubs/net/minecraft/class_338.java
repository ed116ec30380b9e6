// Stand-in: Minecraft's chat HUD; prints lines in ANSI.
package net.minecraft;

public class class_338 {
	public void method_1812(class_2561 message) {
		System.out.println(message.render(true));
	}
}
