// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    /**
     * This instance is built at class load, whereas Minecraft's is set by the running client.
     */
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() { return INSTANCE; }
}
