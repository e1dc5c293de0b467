package collection;

import androidx.collection.LongSparseArray;

/** androidx.collection's LongSparseArray. */
public class LongMap extends LongSparseArray<Object> {
    public LongMap(int initialCapacity) {
        super(initialCapacity);
    }
}
