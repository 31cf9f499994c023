/*
 * Immutable inputs that DamageModifier.apply receives: the player, spear material, speed and
 * multiplier, enchantment and effect levels, base damage and raw damage.
 */
package com.selrizo.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;

@Environment(EnvType.CLIENT)
public record DamageModifierContext(class_1657 player, SpearMaterial material, double speed, double speedMultiplier,
        int sharpness, int smite, int bane, int strengthAmplifier, int weaknessAmplifier, int speedAmplifier,
        int baseDamage, double rawDamage) {}
