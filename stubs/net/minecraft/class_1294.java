// Stand-in for Minecraft (not served by any registry here): the status effects the mod names.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5915 = new class_1291();
    public static final class_1291 field_5917 = new class_1291();
    public static final class_1291 field_5910 = new class_1291();
    public static final class_1291 field_5923 = new class_1291();
    public static final class_1291 field_5924 = new class_1291();
}
