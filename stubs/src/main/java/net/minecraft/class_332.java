// Stand-in for Minecraft's DrawContext: it keeps each text drawn.
package net.minecraft;

import java.util.List;

public record class_332(int method_51421, int method_51443, List<String> drawn) {
    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        drawn.add(String.format("%s at %d,%d colour %08x", text, x, y, color));
    }
}
