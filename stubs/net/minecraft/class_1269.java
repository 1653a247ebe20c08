// Stand-in for Minecraft (not served by any registry here): an action result.
package net.minecraft;

public enum class_1269 {
    field_5811
}
