/*
 * Suspendable task that downloads a JSON document over HTTPS and returns what
 * UpdateManager.parseUpdateInfo builds from it. The body has no suspension point. It opens the
 * connection through UpdateManager, reads the whole response as UTF-8 text and closes the reader.
 * It then parses the text as a JSONObject, and disconnects in a finally block once the connection
 * is open. Any failure, checked or not, reaches the caller as the same throwable.
 */
package app.reader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance bound to the given continuation, so the task can be
        // started more than once.
        return (Continuation) new UpdateCheckJob(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is only cast and not used; the body starts with Unit as its resumed value.
        return ((UpdateCheckJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            io.ktor.utils.io.internal.q_2.G0(obj);
            HttpsURLConnection openUpdateConnection = UpdateManager.openUpdateConnection(30000, "https://reader-updates.example/accessible-reader/update.json");
            try {
                InputStream inputStream = openUpdateConnection.getInputStream();
                Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                Reader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                // The reader here is always a new InputStreamReader, never a BufferedReader, so an
                // 8192-char buffered wrapper is always created.
                BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                String readText;
                try {
                    readText = io.ktor.utils.io.internal.q_2.x0(bufferedReader);
                } catch (Throwable th) {
                    // Close the reader, keeping the read failure as the primary error
                    io.ktor.utils.io.internal.q_2.p(bufferedReader, th);
                    throw th;
                }
                // On success the reader is closed before parsing, so the stream is released even
                // if the text is not valid JSON.
                io.ktor.utils.io.internal.q_2.p(bufferedReader, null);
                // new JSONObject throws JSONException for text that is not a JSON object, and that
                // error passes out through sneakyThrow.
                return UpdateManager.parseUpdateInfo(new JSONObject(readText));
            } finally {
                // Runs on success and on every failure after the connection opens, so the HTTPS
                // connection is released in each of those cases.
                openUpdateConnection.disconnect();
            }
        } catch (Throwable undeclared) {
            // Rethrows the same throwable; sneakyThrow lets checked exceptions such as IOException
            // and JSONException leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public UpdateCheckJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
