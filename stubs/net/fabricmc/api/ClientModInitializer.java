// Stand-in for Fabric Loader's client entrypoint type, run once at start.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
