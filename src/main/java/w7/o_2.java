package w7;

/** kotlin-reflect DeserializedDescriptorResolver (c = components, f = class data of a binary class). */
public final class o_2 {
    public q8.m_2 components;

    public q8.m_2 c() {
        return components;
    }

    public q8.g_2 f(w7.b0_2 kotlinClass) {
        return null;
    }
}
