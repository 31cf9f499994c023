// Stand-in for Minecraft's PlayerEntity: a velocity and the active status effects.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 {
    public class_243 velocity = new class_243(0, 0, 0);
    public final Map<class_1291, class_1293> effects = new HashMap<>();

    public class_243 method_18798() { return velocity; }

    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
}
