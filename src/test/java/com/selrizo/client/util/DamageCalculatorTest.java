package com.selrizo.client.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selrizo.api.DamageResult;
import com.selrizo.api.DamageTier;
import com.selrizo.api.SelriZoAPI;
import com.selrizo.api.SpearMaterial;

import it.unimi.dsi.fastutil.objects.Object2IntArrayMap;

import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

import org.junit.jupiter.api.Test;

class DamageCalculatorTest {

    private final class_1657 player = new class_1657();
    private final Object2IntArrayMap<class_6880<class_1887>> enchantments = new Object2IntArrayMap<>();

    private DamageResult calculate(SpearMaterial material, double velocity) {
        player.velocity = new class_243(velocity, 0, 0);
        return DamageCalculator.calculate(player, material, new class_1799(new class_9304(enchantments)));
    }

    private void enchant(String namespace, String path, int level) {
        enchantments.put(new class_6880<>(Optional.of(new class_5321<>(new class_2960(namespace, path)))), level);
    }

    @Test
    void netheriteExampleOfTheComment() {
        enchant("minecraft", "sharpness", 5);
        player.effects.put(class_1294.field_5910, new class_1293(0));
        assertEquals(new DamageResult(25.3, DamageTier.MAX, 2.0), calculate(SpearMaterial.NETHERITE, 0.35));
    }

    @Test
    void speedBandsAndSpeedEffect() {
        double[] edges = {11, 9, 7, 5.5, 4}, multipliers = {3.0, 2.5, 2.0, 1.5, 1.0, 0.7};
        for (int i = 0; i < edges.length; i++) {
            assertEquals(multipliers[i], DamageCalculator.getSpeedMultiplier(edges[i]));
            assertEquals(multipliers[i + 1], DamageCalculator.getSpeedMultiplier(Math.nextDown(edges[i])));
        }
        assertEquals(0.7, DamageCalculator.getSpeedMultiplier(0));
        assertEquals(1.5, calculate(SpearMaterial.IRON, 0.3).speedMultiplier());
        player.effects.put(class_1294.field_5904, new class_1293(0));
        assertEquals(2.0, calculate(SpearMaterial.IRON, 0.3).speedMultiplier());
    }

    @Test
    void weaknessBelowZeroGivesZero() {
        player.effects.put(class_1294.field_5911, new class_1293(0));
        assertEquals(new DamageResult(0.0, DamageTier.LOW, 0.7), calculate(SpearMaterial.WOODEN, 0));
    }

    @Test
    void keylessHolderSkippedAndAnyNamespaceCounts() {
        enchantments.put(new class_6880<>(Optional.empty()), 5);
        enchant("othermod", "smite", 2);
        assertEquals(new DamageResult(8.5, DamageTier.MEDIUM, 0.7), calculate(SpearMaterial.STONE, 0));
    }

    @Test
    void lastModifierStandsAndIsRoundedBeforeTiering() {
        SelriZoAPI.registerModifier(ctx -> 100.0);
        // Leaves every other test's estimate as it was, whatever the order they run in.
        SelriZoAPI.registerModifier(ctx -> ctx.material() == SpearMaterial.GOLDEN ? 13.96 : ctx.rawDamage());
        assertEquals(new DamageResult(14.0, DamageTier.HIGH, 0.7), calculate(SpearMaterial.GOLDEN, 0));
    }
}
