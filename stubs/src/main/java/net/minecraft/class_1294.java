// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    /**
     * These are unregistered objects, whereas Minecraft's are registry entries.
     */
    public static final class_1291 field_5904 = new class_1291();
    public static final class_1291 field_5910 = new class_1291();
    public static final class_1291 field_5911 = new class_1291();
}
