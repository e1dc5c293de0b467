package y9;

/** kotlinx.serialization's Encoder: r = encodeString. */
public interface d_2 {
    void r(String value);
}
