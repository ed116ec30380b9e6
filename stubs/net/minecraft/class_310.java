// Stand-in: Minecraft's client; prints screens it opens.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public class_746 field_1724;
	public final class_329 field_1705 = new class_329();
	public final class_327 field_1772 = new class_327();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	/**
	 * Only prints the prefilled text; no screen opens.
	 */
	public void method_1507(class_408 screen) {
		System.out.println("Opened chat screen \"" + screen.text() + "\"");
	}
}
