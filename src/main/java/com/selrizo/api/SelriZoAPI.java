/*
 * A global list of DamageModifier callbacks; copy-on-write, so iteration is unaffected by later
 * registrations.
 */
package com.selrizo.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class SelriZoAPI {

    private static final List<DamageModifier> MODIFIERS = new CopyOnWriteArrayList<>();

    private SelriZoAPI() {}

    public static void registerModifier(DamageModifier modifier) {
        MODIFIERS.add(modifier);
    }

    /**
     * Returns the live list rather than a copy, so callers can clear it.
     */
    public static List<DamageModifier> getModifiers() {
        return MODIFIERS;
    }
}
