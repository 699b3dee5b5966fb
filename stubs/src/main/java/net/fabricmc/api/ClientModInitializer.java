// Stand-in for Fabric Loader's entrypoint type for a mod's client side.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
