/*
 * Keeps the latest damage estimate for a held spear and draws it on the HUD. tick reloads the
 * settings if their file changed. While a spear is in the main hand, it recomputes the estimate
 * and plays a sound when sound is enabled and the tier newly becomes MAX; otherwise it counts
 * ticks until the estimate expires. render reads the shared static result and ticksSinceHeld to
 * choose the colour, fade and placement of the text.
 */
package com.selrizo.client.hud;

import com.selrizo.api.DamageResult;
import com.selrizo.api.DamageTier;
import com.selrizo.api.SpearMaterial;
import com.selrizo.client.util.DamageCalculator;
import com.selrizo.config.ModConfig;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public final class DamageHud {

    /**
     * The last estimate; null means render draws nothing. Only tick sets it.
     */
    private static DamageResult result;
    // Ticks since the spear left the hand; 0 while it is held.
    private static int ticksSinceHeld;

    private DamageHud() {}

    public static void tick(class_310 client) {
        ModConfig.reloadIfChanged();
        class_1657 player = client.field_1724;
        // When the mod is disabled or there is no player, tick returns and the stored result and
        // counter stay as they are; while disabled, render also returns early.
        if (!ModConfig.modEnabled || player == null) return;

        class_1799 stack = player.method_6047();
        // Only the path of the item id is compared, not its namespace, so any "<material>_spear"
        // path matches, and the first matching material wins.
        String path = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        for (SpearMaterial material : SpearMaterial.values()) {
            if (path.equals(material.name().toLowerCase(Locale.ROOT) + "_spear")) {
                DamageResult next = DamageCalculator.calculate(player, material, stack);
                // The sound plays only on the transition into MAX, including from null after a
                // fade-out. Staying at MAX on later ticks plays nothing.
                if (ModConfig.soundEnabled && next.tier() == DamageTier.MAX
                        && (result == null || result.tier() != DamageTier.MAX)) {
                    player.method_5783(class_3417.field_14627, 1.0F, 1.0F);
                }
                result = next;
                // Resetting the counter makes render draw at full opacity again.
                ticksSinceHeld = 0;
                return;
            }
        }
        // The counter only runs while a result exists. With fadeOutTicks 4, the fourth tick
        // without a spear reaches 4 and drops the result.
        if (result != null && ++ticksSinceHeld >= ModConfig.fadeOutTicks) result = null;
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        if (!ModConfig.modEnabled || result == null) return;

        int color;
        // HIGH and MAX both take the default branch and share colorHigh.
        switch (result.tier()) {
            case LOW: color = ModConfig.colorLow; break;
            case MEDIUM: color = ModConfig.colorMedium; break;
            default: color = ModConfig.colorHigh; break;
        }
        // Out of the hand, the colour's alpha falls linearly to 0 over fadeOutTicks.
        if (ticksSinceHeld > 0) {
            // The unsigned shift reads 0xff alpha as 255 even though such a colour int is
            // negative. With fadeOutTicks 4 and one tick away, the alpha is 255*3/4 = 191 (0xbf);
            // after three ticks it is 63 (0x3f).
            int alpha = (color >>> 24) * (ModConfig.fadeOutTicks - ticksSinceHeld) / ModConfig.fadeOutTicks;
            // Because << binds tighter than &, which binds tighter than |, this is (alpha << 24) |
            // (color & 0xFFFFFF): the new alpha over the unchanged RGB.
            color = alpha << 24 | color & 0xFFFFFF;
        }

        // Locale.ROOT keeps a dot as the decimal separator, as in "25.3 (2.0x)".
        String text = String.format(Locale.ROOT, "%.1f (%.1fx)", result.damage(), result.speedMultiplier());
        class_327 textRenderer = class_310.method_1551().field_1772;
        int width = textRenderer.method_1727(text);
        // TOP_LEFT has no case and keeps this 4,4 default.
        int x = 4, y = 4;
        switch (ModConfig.position) {
            case CROSSHAIR:
                // The text is centred horizontally, 10 px below the middle. For example, 66 px of
                // text on a 320x240 context gives x = (320-66)/2 = 127 and y = 130.
                x = (context.method_51421() - width) / 2;
                y = context.method_51443() / 2 + 10;
                break;
            case TOP_RIGHT:
                // This leaves a 4 px right margin: 60 px of text on a 320-wide context gives
                // 320-60-4 = 256.
                x = context.method_51421() - width - 4;
                break;
        }
        context.method_25303(textRenderer, text, x, y, color);
    }
}
