/*
 * Streams bytes from a supplied opener into an output sink and reports either a given length or
 * -1. T calls openStream on every write, wraps the result in a reader and then a source, hands the
 * source to out.b, and closes it afterwards. Any failure leaves as an IOException: IO errors are
 * rethrown as they are, and other throwables are wrapped in WrappedIOException.
 */
package app.reader.web;

import okhttp3.MediaType;

import io.ktor.utils.io.v_2;

import java.io.IOException;
import java.util.logging.Logger;

import qa.w_2;
import kotlin.jvm.functions.Function0;

public final class ByteStreamResource extends h.a_2 {
    public final Long length;
    public final Function0<Object> openStream;

    public ByteStreamResource(Long length, Function0<Object> openStream) {
        this.length = length;
        this.openStream = openStream;
    }

    @Override
    public final MediaType s() {
        return null;
    }

    @Override
    public final long r() {
        // A null length maps to -1. A length of 2048L gives 2048.
        return this.length != null ? this.length.longValue() : -1L;
    }

    @Override
    public final void T(qa.o_2 out) {
        try {
            try {
                // The opener's result is cast to v_2. Any other runtime type throws
                // ClassCastException, which the catch below wraps.
                v_2 backing = (v_2) this.openStream.invoke();

                c6.m_2 coroutineContext = io.ktor.utils.io.jvm.javaio.e_2.a;
                i6.f_2.f(backing, "<this>");
                Throwable firstFailure = null;
                io.ktor.utils.io.jvm.javaio.i_2 reader = new io.ktor.utils.io.jvm.javaio.i_2(backing, null);
                Logger logger = qa.m_2.a;

                qa.c_2 okioSource = new qa.c_2(reader, new w_2());

                Long written = null;
                try {
                    written = out.b(okioSource);
                } catch (Throwable e) {
                    firstFailure = e;
                }
                // Close the source, keeping the first failure and attaching any later one to it.
                try {
                    okioSource.close();
                } catch (Throwable e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    } else {
                        q2.f_2.s(firstFailure, e);
                    }
                }
                if (firstFailure != null) {
                    throw firstFailure;
                }
                i6.f_2.c(written);
                return;
            } catch (IOException e) {
                throw e;
            } catch (Throwable e) {
                // Non-IO throwables leave as WrappedIOException with the original as the cause.
                // This includes a ClassCastException from the cast above.
                throw new WrappedIOException(e);
            }
        } catch (Throwable undeclared) {
            // Rethrows whatever escaped, unchanged, without adding a throws clause to T.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
