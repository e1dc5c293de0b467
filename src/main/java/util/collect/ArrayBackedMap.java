package util.collect;

/** log4j-api's UnmodifiableArrayBackedMap: keys and values side by side in one array after a header slot. */
public final class ArrayBackedMap {
    public Object[] backingArray;
    public int numEntries;

    public static int keyIndex(int index) {
        return index * 2 + 1;
    }
}
