package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's MapsKt.toMap, as a LinkedHashMap copy. */
public final class MapOps {
    private MapOps() {
    }

    public static LinkedHashMap toLinkedHashMap(Map map) {
        return new LinkedHashMap(map);
    }
}
