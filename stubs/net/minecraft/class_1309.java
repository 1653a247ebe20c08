// Stand-in for Minecraft (not served by any registry here): a living entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_3218 world) {
        super(world);
    }

    public void method_6092(class_1293 effect) {
        effects.add(effect);
    }
}
