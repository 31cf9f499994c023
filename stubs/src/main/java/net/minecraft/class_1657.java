// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 {
    public class_243 velocity;
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    public class_1799 mainHand = class_1799.field_8037;
    public final List<class_3414> sounds = new ArrayList<>();

    public class_243 method_18798() { return velocity; }
    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
    public class_1799 method_6047() { return mainHand; }
    /**
     * Only records the sound; Minecraft would actually play it.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { sounds.add(sound); }
}
