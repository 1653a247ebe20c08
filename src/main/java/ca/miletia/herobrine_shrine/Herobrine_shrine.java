package ca.miletia.herobrine_shrine;

import net.fabricmc.api.ModInitializer;

/**
 * Common entry point called by Fabric; its only job is registering the shrine use callback.
 */
public class Herobrine_shrine implements ModInitializer {
	@Override
	public void onInitialize() {
		// Register the shrine use callback
		ShrineUseCallback.register();
	}
}
