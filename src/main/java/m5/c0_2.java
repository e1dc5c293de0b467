package m5;

/** io.ktor.http.URLBuilder (i = its parameters builder). */
public final class c0_2 {
    public final r5.p_2 i;

    public c0_2(io.ktor.http.URLBuilder builder) {
        this.i = new r5.p_2(builder.getParameters());
    }
}
