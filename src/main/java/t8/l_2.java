/*
 * Holds a q_2 and an arbitrary object, both fixed at construction.
 */
package t8;

/** kotlin-reflect LockBasedStorageManager.LockBasedNotNullLazyValue. */
public class l_2 extends s_2 {
    public final q_2 a;
    public final Object b;

    public l_2(q_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
