/*
 * A member signature string with value equality: two instances are equal exactly when their
 * strings are, so it serves as a map key.
 */
package w7;

/** kotlin-reflect MemberSignature under its R8 name. */
public final class e0_2 {
    public final String a;

    public e0_2(String signature) {
        this.a = signature;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e0_2 && ((e0_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
