// Stand-in for Minecraft (not served by any registry here): a status effect instance.
package net.minecraft;

public class class_1293 {
    public final class_1291 effect;

    public class_1293(class_1291 effect, int duration, int amplifier) {
        this.effect = effect;
    }
}
