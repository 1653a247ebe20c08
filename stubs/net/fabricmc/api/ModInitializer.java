// Stand-in for Fabric Loader (not served by any registry here): the common entrypoint type.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
