/*
 * Estimates the damage of a spear hit from the player's current motion, the spear's enchantments
 * and the player's status effects, then lets each registered API modifier adjust it. The result
 * holds the rounded damage, a tier chosen from fixed thresholds, and the speed multiplier that was
 * used. getSpeedMultiplier turns a speed value into one of six step factors.
 */
package com.selrizo.client.util;

import com.selrizo.api.DamageModifier;
import com.selrizo.api.DamageModifierContext;
import com.selrizo.api.DamageResult;
import com.selrizo.api.DamageTier;
import com.selrizo.api.SelriZoAPI;
import com.selrizo.api.SpearMaterial;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

@Environment(EnvType.CLIENT)
public final class DamageCalculator {

    private DamageCalculator() {}

    public static DamageResult calculate(class_1657 player, SpearMaterial material, class_1799 spear) {
        class_243 velocity = player.method_18798();
        // Scaled by 20, and possibly by the speed effect below; getSpeedMultiplier's thresholds
        // are checked against this scaled value.
        double speed = velocity.method_1033() * 20.0;

        int speedAmplifier = 0;
        class_1293 speedEffect = player.method_6112(class_1294.field_5904);
        if (speedEffect != null) {
            // Amplifiers count from zero, so +1 gives a level and 0 means no effect. At level 1
            // speed grows by 20%, so 6.0 becomes 7.2 and the multiplier rises from 1.5 to 2.0.
            speedAmplifier = speedEffect.method_5578() + 1;
        }

        if (speedAmplifier > 0) {
            speed *= (1.0 + 0.2 * speedAmplifier);
        }

        double speedMultiplier = getSpeedMultiplier(speed);

        int sharpness = 0, smite = 0, bane = 0;
        class_9304 enchantments = class_1890.method_57532(spear);

        // Spear-relevant enchantment values
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
            class_6880<class_1887> holder = entry.getKey();
            int level = entry.getIntValue();
            // Holders without a key are skipped, and any key path outside the three cases leaves
            // the counts unchanged.
            Optional<class_5321<class_1887>> idOpt = holder.method_40230();
            if (idOpt.isPresent()) {
                String path = idOpt.get().method_29177().method_12832();
                switch (path) {
                    case "sharpness": sharpness = level; break;
                    case "smite": smite = level; break;
                    case "bane_of_arthropods": bane = level; break;
                }
            }
        }

        // Status effects
        int strengthAmplifier = 0;
        class_1293 strengthEffect = player.method_6112(class_1294.field_5910);
        if (strengthEffect != null) {
            strengthAmplifier = strengthEffect.method_5578() + 1;
        }

        int weaknessAmplifier = 0;
        class_1293 weaknessEffect = player.method_6112(class_1294.field_5911);
        if (weaknessEffect != null) {
            weaknessAmplifier = weaknessEffect.method_5578() + 1;
        }

        // Calculate
        int base = material.baseDamage();
        double enchantBonus = sharpness * 1.25 + smite * 2.5 + bane * 2.5;
        double effectBonus = strengthAmplifier * 3.0 - weaknessAmplifier * 4.0;
        // Example: base 5 at multiplier 2.0, with sharpness 2 and strength level 1, gives 10 + 2.5
        // + 3 = 15.5, which is HIGH.
        double rawDamage = base * speedMultiplier + enchantBonus + effectBonus;

        // Weakness can push the total below zero, so it is clamped before modifiers get it as
        // rawDamage.
        if (rawDamage < 0) rawDamage = 0;

        // Apply modifiers from API
        DamageModifierContext ctx = new DamageModifierContext(
                player, material, speed, speedMultiplier,
                sharpness, smite, bane,
                strengthAmplifier, weaknessAmplifier, speedAmplifier,
                base, rawDamage);

        double finalDamage = rawDamage;
        for (DamageModifier modifier : SelriZoAPI.getModifiers()) {
            // Every modifier gets the same context, and only its difference from rawDamage is
            // added, so changes stack instead of chaining: raw 10 with modifiers returning 12 and
            // 9 gives 10 + 2 - 1 = 11.
            finalDamage += modifier.apply(ctx) - rawDamage;
        }

        if (finalDamage < 0) finalDamage = 0;
        // Rounds to one decimal, so 12.345 becomes 12.3. Tiers are checked on this rounded value.
        finalDamage = Math.round(finalDamage * 10.0) / 10.0;

        // Tier
        DamageTier tier;
        if (finalDamage >= 22) {
            tier = DamageTier.MAX;
        } else if (finalDamage >= 14) {
            tier = DamageTier.HIGH;
        } else if (finalDamage >= 8) {
            tier = DamageTier.MEDIUM;
        } else {
            tier = DamageTier.LOW;
        }

        return new DamageResult(finalDamage, tier, speedMultiplier);
    }

    public static double getSpeedMultiplier(double speed) {
        // Thresholds are tested from the highest down and the first match wins, so 6.0 gives 1.5
        // and anything below 4.0 gives 0.7.
        if (speed >= 11.0) return 3.0;
        if (speed >= 9.0) return 2.5;
        if (speed >= 7.0) return 2.0;
        if (speed >= 5.5) return 1.5;
        if (speed >= 4.0) return 1.0;
        return 0.7;
    }
}
