package q9;

/** kotlinx.datetime DateTimeComponents (a = its fields). */
public final class p_2 {
    public final q_2 a;

    public p_2(q_2 contents) {
        this.a = contents;
    }
}
