/*
 * Immutable wrapper of a java.time.LocalTime; its Companion is a plain Object with no members.
 */
package p9;

/** kotlinx.datetime.LocalTime (a = the java.time.LocalTime). */
public final class m_2 {
    public static final Object Companion = new Object();
    public final java.time.LocalTime a;

    public m_2(java.time.LocalTime a) {
        this.a = a;
    }
}
