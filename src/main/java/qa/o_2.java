package qa;

/** okio's BufferedSink: b = writeAll(source). */
public interface o_2 {
    long b(c_2 source);
}
