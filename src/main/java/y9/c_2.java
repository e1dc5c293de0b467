package y9;

/** kotlinx.serialization's Decoder: B = decodeString. */
public interface c_2 {
    String B();
}
