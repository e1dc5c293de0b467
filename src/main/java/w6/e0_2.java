package w6;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** R8-merged Kotlin stdlib top-level functions (D copyTo). */
public class e0_2 {
    protected e0_2() {
    }

    public static long D(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
