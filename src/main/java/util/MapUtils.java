/*
 * Builds insertion-ordered LinkedHashMaps.
 */
package util;

import java.util.LinkedHashMap;
import java.util.Map;
import tuple.NamedAction;

/** Kotlin's mapOf(pairs) and Map.toMap (MapsKt). */
public final class MapUtils {

    private MapUtils() {
    }

    public static Map mapOf(NamedAction[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        // On a duplicate name the later action wins, but the key keeps its first position.
        for (NamedAction pair : pairs) {
            map.put(pair.name, pair.action);
        }
        return map;
    }

    public static LinkedHashMap toMap(Map map) {
        // Makes a new modifiable copy in the source's iteration order.
        return new LinkedHashMap(map);
    }
}
