/*
 * A linked hash set that keeps insertion order; c reports its size.
 */
package d6;

/** kotlin.collections.builders.SetBuilder (c = size). */
public final class e_2 extends java.util.LinkedHashSet<Object> {
    public int c() {
        return size();
    }
}
