package w9;

/** kotlinx.serialization's KSerializer, over the tree's Decoder/Encoder names. */
public interface b_2<T> {
    x9.g_2 getDescriptor();

    T deserialize(y9.c_2 decoder);

    void serialize(y9.d_2 encoder, T value);
}
