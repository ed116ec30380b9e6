// Stand-in: Minecraft's key binding and keyboard.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	public static final List<class_304> KEYS = new ArrayList<>();

	private final int code;
	private int presses;

	/**
	 * The translation key and category are ignored; Minecraft keeps them.
	 */
	public class_304(String translationKey, int code, class_11900 category) {
		this.code = code;
	}

	public static void press(int code) {
		for (class_304 key : KEYS) {
			if (key.code == code) {
				key.presses++;
			}
		}
	}

	public boolean method_1436() {
		if (presses == 0) {
			return false;
		}
		presses--;
		return true;
	}

	public static class class_11900 {
		public static final class_11900 field_62556 = new class_11900();
	}
}
