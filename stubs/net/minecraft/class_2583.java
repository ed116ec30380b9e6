// Stand-in: Minecraft's text style, colour and bold.
package net.minecraft;

public record class_2583(class_124 color, boolean bold) {
	public static final class_2583 field_24360 = new class_2583(null, false);

	public class_2583 method_10977(class_124 color) {
		return new class_2583(color, bold);
	}

	/**
	 * A null throws here, whereas Minecraft keeps a null bold as unset.
	 */
	public class_2583 method_10982(Boolean bold) {
		return new class_2583(color, bold);
	}

	String wrap(String text) {
		return color == null ? text : "\033[" + color.ansi + (bold ? ";1m" : "m") + text + "\033[0m";
	}
}
