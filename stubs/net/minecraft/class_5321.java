// Stand-in for Minecraft (not served by any registry here): a registry key, compared by identity.
package net.minecraft;

public class class_5321<T> {
}
