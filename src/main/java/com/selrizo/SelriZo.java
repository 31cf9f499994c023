/*
 * Client entry point. It loads the settings first, then registers DamageHud.tick to run at the end
 * of each client tick and DamageHud.render to draw on the HUD, so the estimate is updated in tick
 * and shown in render.
 */
package com.selrizo;

import com.selrizo.client.hud.DamageHud;
import com.selrizo.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class SelriZo implements ClientModInitializer {

    public static final String MOD_ID = "selrizo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        // This runs before the listeners are registered, so the first tick already reads loaded
        // values.
        ModConfig.load();
        ClientTickEvents.END_CLIENT_TICK.register(DamageHud::tick);
        HudRenderCallback.EVENT.register(DamageHud::render);
    }
}
