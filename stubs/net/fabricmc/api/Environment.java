// Stand-in for Fabric Loader (not served by any registry here): marks a class for one side.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
