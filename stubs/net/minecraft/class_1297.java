// Stand-in for Minecraft (not served by any registry here): an entity in one server world.
package net.minecraft;

import java.util.Set;

public class class_1297 {
    private class_3218 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    /**
     * fireSeconds and killed exist only in this stub, as plain public fields that tests read;
     * Minecraft's entity keeps no such public fields.
     */
    public float fireSeconds;
    public boolean killed;

    public class_1297(class_3218 world) {
        this.world = world;
    }

    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_3218 method_37908() {
        return world;
    }

    public void method_5639(float seconds) {
        fireSeconds = seconds;
    }

    public void method_5768() {
        killed = true;
        world.entities.remove(this);
    }

    public void method_48105(class_3218 target, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
        world.entities.remove(this);
        world = target;
        method_24203(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
        target.method_8649(this);
    }
}
