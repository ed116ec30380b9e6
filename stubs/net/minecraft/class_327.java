// Stand-in: Minecraft's font.
package net.minecraft;

public class class_327 {
}
