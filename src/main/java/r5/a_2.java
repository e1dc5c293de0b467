package r5;

/** Ktor AttributeKey under its R8 name. */
public final class a_2 {
    public final String a;

    public a_2(String name) {
        this.a = name;
    }
}
