// Stand-in: Minecraft's chat screen.
package net.minecraft;

public record class_408(String text, boolean draft) {
}
