/*
 * Immutable wrapper of a java.time.LocalDate; its Companion is a plain Object with no members.
 */
package p9;

/** kotlinx.datetime.LocalDate (b = the java.time.LocalDate). */
public final class h_2 {
    public static final Object Companion = new Object();
    public final java.time.LocalDate b;

    public h_2(java.time.LocalDate b) {
        this.b = b;
    }
}
