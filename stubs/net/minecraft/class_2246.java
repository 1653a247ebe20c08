// Stand-in for Minecraft (not served by any registry here): the blocks the mod names.
package net.minecraft;

/**
 * Each field is a bare class_2248 told apart only by identity, unlike Minecraft's registered
 * blocks, which carry their own properties.
 */
public class class_2246 {
    public static final class_2248 field_10515 = new class_2248();
    public static final class_2248 field_10205 = new class_2248();
    public static final class_2248 field_10523 = new class_2248();
    public static final class_2248 field_10085 = new class_2248();
    public static final class_2248 field_10201 = new class_2248();
    public static final class_2248 field_22423 = new class_2248();
    public static final class_2248 field_27119 = new class_2248();
    public static final class_2248 field_27118 = new class_2248();
    public static final class_2248 field_27117 = new class_2248();
    public static final class_2248 field_27116 = new class_2248();
    public static final class_2248 field_27133 = new class_2248();
    public static final class_2248 field_27135 = new class_2248();
    public static final class_2248 field_27134 = new class_2248();
    public static final class_2248 field_33407 = new class_2248();
    public static final class_2248 field_9989 = new class_2248();
    public static final class_2248 field_10381 = new class_2248();
}
