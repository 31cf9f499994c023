/*
 * A callback that turns a damage context into a double, registered through SelriZoAPI.
 */
package com.selrizo.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
@FunctionalInterface
public interface DamageModifier {
    double apply(DamageModifierContext ctx);
}
