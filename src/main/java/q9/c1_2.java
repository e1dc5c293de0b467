package q9;

/** A kotlinx-datetime boolean field (a = its accessor). */
public final class c1_2 {
    public final s9.t_2 a;

    public c1_2(s9.t_2 accessor) {
        this.a = accessor;
    }
}
