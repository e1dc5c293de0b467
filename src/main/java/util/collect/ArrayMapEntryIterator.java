/*
 * Walks the entries of an ArrayBackedMap in index order, creating a new ArrayMapEntry on each call
 * to next.
 */
package util.collect;

import java.util.Iterator;
import java.util.Map;

public final class ArrayMapEntryIterator implements Iterator<Map.Entry<String, String>> {

    public final ArrayBackedMap map;

    public int position = 0;

    /** 构造函数 */
    public ArrayMapEntryIterator(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final boolean hasNext() {
        return position < map.numEntries;
    }

    @Override
    public final Map.Entry<String, String> next() {
        // Callers must check hasNext first, because next never compares position with numEntries.
        return new ArrayMapEntry(map, position++);
    }
}
