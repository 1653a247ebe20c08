/*
 * Data-generation entrypoint, restricted to the client environment, that creates a single pack and
 * registers nothing else.
 */
package ca.miletia.herobrine_shrine.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class Herobrine_shrineDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// The returned pack is discarded, so no providers are attached and no data gets generated.
		fabricDataGenerator.createPack();
	}
}
