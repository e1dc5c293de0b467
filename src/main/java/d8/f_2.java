/*
 * An immutable simple name that is compared, hashed and printed by its text; e is a factory and b
 * returns the text.
 */
package d8;

/** kotlin-reflect Name (a simple identifier). */
public final class f_2 {
    public final String a;

    public f_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by value on the text and agrees with hashCode.
        return o instanceof f_2 && ((f_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }

    /** Name.identifier. */
    public static f_2 e(String name) {
        // Does no validation, so any string, including an empty or dotted one, becomes a name.
        return new f_2(name);
    }

    /** Name.asString. */
    public String b() {
        return a;
    }
}
