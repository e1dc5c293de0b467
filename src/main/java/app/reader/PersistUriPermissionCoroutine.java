/*
 * Returns a URI the reader can keep using for a document. Non-content URIs come back unchanged.
 * For a content URI it takes a persistable read grant when the launching intent carries the read
 * flag, and reuses the URI when such a grant is already persisted. In every other case, including
 * a failed grant, it returns ReaderActivity.copyDocumentToCache instead.
 */
package app.reader;

import android.content.UriPermission;
import android.net.Uri;

import com.example.accessiblereader.ReaderActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PersistUriPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final ReaderActivity activity;

    public PersistUriPermissionCoroutine(Uri uri, ReaderActivity readerActivity, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.activity = readerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PersistUriPermissionCoroutine(this.uri, this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistUriPermissionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.ktor.utils.io.internal.q_2.G0(obj);
        Uri safUri = this.uri;
        if (!i6.f_2.a(safUri.getScheme(), "content")) {
            return safUri;
        }
        ReaderActivity this$0 = this.activity;
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, and the same value is passed as
        // the mode to takePersistableUriPermission.
        if ((this$0.getIntent().getFlags() & 1) != 0) {
            try {
                this$0.getContentResolver().takePersistableUriPermission(safUri, 1);
                return safUri;
            } catch (Exception e) {
                return ReaderActivity.copyDocumentToCache(this$0, safUri);
            }
        }
        List<UriPermission> persistedUriPermissions = this$0.getContentResolver().getPersistedUriPermissions();
        i6.f_2.e(persistedUriPermissions, "getPersistedUriPermissions(...)");
        // Matching uses exact URI equality, so a grant held on a different URI, such as a parent
        // tree, does not count here.
        if (!persistedUriPermissions.isEmpty()) {
            Iterator<UriPermission> it = persistedUriPermissions.iterator();
            while (it.hasNext()) {
                if (i6.f_2.a(it.next().getUri(), safUri)) {
                    return safUri;
                }
            }
        }
        // A content URI with neither a fresh grant nor a persisted one is copied to the cache.
        return ReaderActivity.copyDocumentToCache(this$0, safUri);
    }
}
