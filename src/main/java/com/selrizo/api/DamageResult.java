/*
 * An estimate's damage, tier and speed multiplier, which DamageHud draws as text.
 */
package com.selrizo.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public record DamageResult(double damage, DamageTier tier, double speedMultiplier) {}
