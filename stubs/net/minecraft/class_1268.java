// Stand-in for Minecraft (not served by any registry here): a hand.
package net.minecraft;

public enum class_1268 {
    field_5808
}
