// Stand-in for Minecraft (not served by any registry here): a status effect.
package net.minecraft;

public class class_1291 {
}
