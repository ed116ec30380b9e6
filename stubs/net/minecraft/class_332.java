// Stand-in: Minecraft's draw context; prints what is drawn.
package net.minecraft;

public class class_332 {
	public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
		System.out.printf("HUD (%d, %d) %08X%s: %s%n", x, y, color, shadow ? " shadow" : "", text);
	}
}
