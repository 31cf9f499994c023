/*
 * Damage bands. DamageHud colours HIGH and MAX alike and plays its sound on MAX.
 */
package com.selrizo.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum DamageTier { LOW, MEDIUM, HIGH, MAX }
