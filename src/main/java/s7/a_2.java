package s7;

/** kotlin-reflect JavaTypeAttributes (b = flexibility, c = isRaw; f = copy with the defaults mask). */
public final class a_2 extends u8.c_2 {
    public final b_2 b;
    public final boolean c;

    public a_2(b_2 flexibility, boolean raw) {
        this.b = flexibility;
        this.c = raw;
    }

    public static a_2 f(a_2 attributes, b_2 flexibility, boolean raw, Object visited, Object defaultType, int mask) {
        return new a_2((mask & 2) != 0 ? attributes.b : flexibility, (mask & 4) != 0 ? attributes.c : raw);
    }
}
