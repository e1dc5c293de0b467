/*
 * A coroutine body that reports whether a URI leads to existing data. A content URI counts as
 * existing when the resolver opens a non-null stream for it. A file URI counts when the File at
 * its path exists. A missing or other scheme gives false. Any throwable is caught, and a result of
 * the failure type is returned as false, so callers get a Boolean. invoke builds a fresh instance
 * through create and runs its body directly.
 */
package app.bookmarks;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UriExistsCheck extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Stored by create from the first argument; the body never reads it.
     */
    public Object scope;
    public final Uri uri;
    public final ContentResolver contentResolver;

    public UriExistsCheck(Uri uri, ContentResolver contentResolver, Continuation completion)
    {
        // The 2 is the arity of the Function2 this lambda implements.
        super(2, completion);
        this.uri = uri;
        this.contentResolver = contentResolver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        UriExistsCheck check = new UriExistsCheck(uri, contentResolver, completion);
        check.scope = value;
        return check;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        return ((UriExistsCheck) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        io.ktor.utils.io.internal.q_2.G0(result);
        Object outcome;
        try
        {
            String scheme = uri.getScheme();
            boolean exists = false;
            if (scheme != null)
            {
                if (scheme.equals("content"))
                {
                    // The stream is opened only to test that it can be read.
                    InputStream stream = contentResolver.openInputStream(uri);
                    if (stream != null)
                    {
                        // The stream goes to the helper with null before exists is set to true.
                        io.ktor.utils.io.internal.q_2.p(stream, null);
                        exists = true;
                    }
                }
                else if (scheme.equals("file"))
                {
                    String path = uri.getPath();
                    // A null path is replaced so that a File can still be built.
                    exists = new File(path == null ? "" : path).exists();
                }
            }
            outcome = exists;
        }
        catch (Throwable e)
        {
            // Errors such as a failed open or a security refusal end up here rather than escaping
            // the coroutine.
            outcome = io.ktor.utils.io.internal.q_2.B(e);
        }
        // A Boolean outcome passes through unchanged; only the failure type becomes false.
        return outcome instanceof c6.j_2 ? Boolean.FALSE : outcome;
    }
}
