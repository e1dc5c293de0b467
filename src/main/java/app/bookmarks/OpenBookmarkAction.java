/*
 * A coroutine body that first switches to the IO dispatcher to check the URI, then resumes to
 * launch the EPUB reader or show a toast. It suspends at most once. label tracks that suspension,
 * and result carries the check's answer across the resume.
 */
package app.bookmarks;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.example.accessiblereader.EpubReaderActivity;
import com.example.accessiblereader.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Opens an EPUB bookmark: checks off the main thread that the book still opens (UriExistsCheck),
 * then starts the EPUB reader at the bookmarked position; a book that no longer opens is reported.
 */
public final class OpenBookmarkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the URI check has not started; 1 means its answer arrives in result.
     */
    public int label;
    public final BookmarksFragment fragment;
    public final BookmarkListItem bookmark;
    public final Uri uri;
    public final ContentResolver contentResolver;

    public OpenBookmarkAction(BookmarksFragment fragment, BookmarkListItem bookmark, Uri uri, ContentResolver contentResolver, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.bookmark = bookmark;
        this.uri = uri;
        this.contentResolver = contentResolver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenBookmarkAction(fragment, bookmark, uri, contentResolver, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OpenBookmarkAction) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        io.ktor.utils.io.internal.q_2.G0(result);
        if (label == 0) {
            label = 1;
            // withContext moves only the check onto the IO dispatcher. The code after it runs back
            // in the caller's context, where starting an activity or showing a toast happens.
            result = BuildersKt.withContext(Dispatchers.getIO(), new UriExistsCheck(uri, contentResolver, null), this);
            // If the check suspends, the marker is returned. On resume invokeSuspend is entered
            // again with label 1 and result holding the check's answer, so the check is skipped.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // A check that failed with an exception answers a failure value, not TRUE.
        if (Boolean.TRUE.equals(result)) {
            Intent intent = new Intent(fragment.requireContext(), EpubReaderActivity.class);
            intent.setData(uri);
            // The locator JSON travels as an extra so the reader can open at the saved position;
            // putExtra stores null when the item has no locator.
            intent.putExtra(EpubReaderActivity.EXTRA_LOCATOR, bookmark.epubLocatorJson);
            // This flag passes the read access held for the content URI on to the reader activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivity(intent);
        } else {
            // Reached whenever result is FALSE or any value other than Boolean.TRUE.
            Toast.makeText(fragment.requireContext(), R.string.epub_open_failed, Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
