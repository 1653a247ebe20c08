// Stand-in for Minecraft (not served by any registry here): a lightning bolt.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(class_3218 world) {
        super(world);
    }
}
