// Stand-in: Minecraft's client player.
package net.minecraft;

public record class_746(String name) {
	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}
}
