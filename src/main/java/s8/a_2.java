package s8;

/** kotlin-reflect DeserializedAnnotations (storage manager and a computation). */
public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
