/*
 * Factory for enum-entry class descriptors.
 */
package i7;

/** kotlin-reflect EnumEntrySyntheticClassDescriptor (H0 = create). */
public final class u_2 {
    private u_2() {
    }

    public static f7.f_2 H0(Object storageManager, Object owner, d8.f_2 name, Object values, Object annotations, Object source) {
        // Always returns null; none of the arguments are used.
        return null;
    }
}
