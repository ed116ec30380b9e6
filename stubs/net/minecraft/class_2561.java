// Stand-in: Minecraft's text, a styled literal with siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
	private final String literal;
	class_2583 style = class_2583.field_24360;
	final List<class_2561> siblings = new ArrayList<>();

	class_2561(String literal) {
		this.literal = literal;
	}

	public static class_5250 method_43470(String literal) {
		return new class_5250(literal);
	}

	public String getString() {
		return render(false);
	}

	String render(boolean ansi) {
		StringBuilder out = new StringBuilder(ansi ? style.wrap(literal) : literal);
		// Siblings ignore this style here, whereas Minecraft's siblings inherit it.
		for (class_2561 sibling : siblings) {
			out.append(sibling.render(ansi));
		}
		return out.toString();
	}
}
