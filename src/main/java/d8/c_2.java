/*
 * An immutable dotted name stored as one string; the root is the empty string, and the parent
 * strips the last segment.
 */
package d8;

/** kotlin-reflect FqName: b() = asString, d() = isRoot, e() = parent. */
public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }

    public String b() {
        return a;
    }

    public boolean d() {
        return a.isEmpty();
    }

    public c_2 e() {
        int dot = a.lastIndexOf('.');
        // With no dot the parent is the root, so "a.b.C" gives "a.b" and "a" gives "".
        return new c_2(dot < 0 ? "" : a.substring(0, dot));
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash both depend only on the string, so they stay in step.
        return o instanceof c_2 && ((c_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
