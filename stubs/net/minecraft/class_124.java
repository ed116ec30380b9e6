// Stand-in: Minecraft's formatting, colours as ANSI codes.
package net.minecraft;

public enum class_124 {
	field_1065(33), field_1075(96);

	final int ansi;

	class_124(int ansi) {
		this.ansi = ansi;
	}
}
