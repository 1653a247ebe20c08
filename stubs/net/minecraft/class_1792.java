// Stand-in for Minecraft (not served by any registry here): an item.
package net.minecraft;

public class class_1792 {
}
