/*
 * Immutable wrapper of a java.time.LocalDateTime; its Companion is a plain Object with no members.
 */
package p9;

/** kotlinx.datetime.LocalDateTime (b = the java.time.LocalDateTime). */
public final class k_2 {
    public static final Object Companion = new Object();
    public final java.time.LocalDateTime b;

    public k_2(java.time.LocalDateTime b) {
        this.b = b;
    }
}
