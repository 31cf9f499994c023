/*
 * Spear materials with fixed base damage. DamageHud matches a held item whose id path is the
 * lower-case name plus "_spear".
 */
package com.selrizo.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum SpearMaterial {
    WOODEN(4), STONE(5), COPPER(5), IRON(6), GOLDEN(4), DIAMOND(7), NETHERITE(8);

    private final int baseDamage;

    SpearMaterial(int baseDamage) { this.baseDamage = baseDamage; }

    public int baseDamage() { return baseDamage; }
}
