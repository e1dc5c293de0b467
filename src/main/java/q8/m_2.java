package q8;

/** kotlin-reflect DeserializationComponents (a = storage manager, c = configuration, t = class deserializer). */
public final class m_2 {
    public t8.u_2 a;
    public Object c;
    public Deserializer t;

    /** ClassDeserializer (a = deserialize a class). */
    public interface Deserializer {
        f7.f_2 a(d8.b_2 classId, g_2 classData);
    }
}
