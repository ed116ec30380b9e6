// Stand-in: Brigadier's command context.
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
