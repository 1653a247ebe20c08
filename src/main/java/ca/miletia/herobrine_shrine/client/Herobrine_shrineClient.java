/*
 * Client entrypoint, loaded only in the client environment; its initializer is empty, so it
 * registers nothing.
 */
package ca.miletia.herobrine_shrine.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Herobrine_shrineClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
