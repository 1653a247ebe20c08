// Stand-in for Minecraft (not served by any registry here): a server world, its weather setter and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    final List<class_1297> entities = new ArrayList<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
        server.worlds.put(key, this);
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public void method_27910(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public void method_8649(class_1297 entity) {
        entities.add(entity);
    }

    /** A new list of this world's entities of that class that stand in the box and pass the predicate. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            boolean inBox = box.contains(entity.method_23317(), entity.method_23318(), entity.method_23321());
            if (type.isInstance(entity) && inBox && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
