// Stand-in: the Fabric API's chat receive events.
package net.fabricmc.fabric.api.client.message.v1;

import java.time.Instant;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;

public final class ClientReceiveMessageEvents {
	public static final Event<AllowChat> ALLOW_CHAT = new Event<>();

	public interface AllowChat {
		/**
		 * Fabric types these parameters; here they are Object.
		 */
		boolean allowReceiveChatMessage(class_2561 message, Object signedMessage, Object sender, Object params, Instant receptionTimestamp);
	}
}
