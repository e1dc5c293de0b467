/*
 * Adapts an InputStream to an okio Source. Reads and close are delegated to okio's own stream
 * source, while timeout() returns the supplied w_2 instead of that source's timeout.
 */
package qa;

import java.io.IOException;
import java.io.InputStream;

/** okio's InputStreamSource: an InputStream read as an okio Source under a timeout. */
public final class c_2 implements okio.Source {
    private final okio.Source source;
    private final w_2 timeout;

    public c_2(InputStream input, w_2 timeout) {
        this.source = okio.Okio.source(input);
        this.timeout = timeout;
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public okio.Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        // Closing okio's stream source also closes the underlying InputStream.
        source.close();
    }
}
