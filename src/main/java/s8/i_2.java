package s8;

/** kotlin-reflect DeserializedClassDescriptor (G = its deserialization context). */
public final class i_2 {
    public Context G;

    /** DeserializationContext (a = components). */
    public static final class Context {
        public q8.m_2 a;
    }
}
