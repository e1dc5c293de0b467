/*
 * Read-only view of one entry of an ArrayBackedMap. Key and value are read from backingArray at
 * each call, not stored, and setValue always throws.
 */
package util.collect;

import java.util.Map;
import java.util.Objects;

/**
 * ArrayBackedMap 中的只读条目。
 */
public final class ArrayMapEntry implements Map.Entry<String, String> {

    public final ArrayBackedMap map;

    public final int index;

    public ArrayMapEntry(ArrayBackedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public final String getKey() {
        return (String) map.backingArray[ArrayBackedMap.keyIndex(index)];
    }

    @Override
    public final String getValue() {
        // The value sits at index*2+2, so entry 0 reads slot 2 and entry 1 reads slot 4; the key
        // slot comes from ArrayBackedMap.keyIndex.
        return (String) map.backingArray[index * 2 + 2];
    }

    @Override
    public final String setValue(String value) {
        throw new UnsupportedOperationException("Cannot update Entry instances in UnmodifiableArrayBackedMap");
    }

    @Override
    public final int hashCode() {
        var objects = map.backingArray;
        var key = (String) objects[ArrayBackedMap.keyIndex(index)];
        var value = (String) map.backingArray[index * 2 + 2];
        // XORs the hashes of key and value as the Map.Entry contract requires, with a null part
        // counting as 0.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
