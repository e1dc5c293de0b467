package q2;

/** kotlin-reflect enum-entry table of a deserialized class (a = entries by name, c = its storage). */
public final class n_2 {
    public Object a;
    public Object c;
}
