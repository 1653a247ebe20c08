// Stand-in for Minecraft (not served by any registry here): a player.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1799 heldStack;

    public class_1657(class_3218 world, class_1799 heldStack) {
        super(world);
        this.heldStack = heldStack;
    }

    public class_1799 method_5998(class_1268 hand) {
        return heldStack;
    }
}
