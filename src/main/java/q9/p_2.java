package q9;

/** kotlinx.datetime DateTimeComponents (a = its fields). */
public final class p_2 {
    public final q_2 a = new q_2();
}
