/*
 * Builds one StateFlow of all bookmarks by reading two tables, bookmarks and epub_bookmarks, each
 * ordered by timestamp with the newest first, and merging the two query flows with BookmarkMerger.
 * Each query flow is created from its DAO's storage and names the table it reads. The merged flow
 * is turned into state in the view model scope.
 */
package app.bookmarks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bookmark.BookmarkDaoCallable;
import app.bookmark.BookmarkQueryCallable;
import app.bookmark.ClassResolver;
import app.bookmark.EpubBookmarkDao;
import app.changelog.CoroutineQuery;
import app.changelog.Database;
import app.changelog.RoomSqlQuery;

import com.example.accessiblereader.database.AppDatabase;

import flow.CombinedFlow;
import flow.FlowAdapter;
import flow.SharingTimeout;
import flow.StateFlow;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import sharing.FlowStarter;

public final class AllBookmarksViewModel extends AndroidViewModel {
    public final ClassResolver bookmarkDao;
    public final EpubBookmarkDao epubBookmarkDao;
    public final StateFlow allBookmarks;

    public AllBookmarksViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Both DAOs come from the same shared database instance, obtained through
        // AppDatabase.getDatabase.
        this.bookmarkDao = AppDatabase.Companion.getDatabase(application).bookmarkDao();
        this.epubBookmarkDao = AppDatabase.Companion.getDatabase(application).epubBookmarkDao();
        // The value is the empty list until the merge first emits. Because the flow runs in the
        // view model scope, it stops when the view model is cleared.
        this.allBookmarks = FlowStarter.stateIn(new CombinedFlow(new FlowAdapter(new CoroutineQuery(false, (Database) this.bookmarkDao.storage, new String[]{"bookmarks"}, new BookmarkQueryCallable(this.bookmarkDao, RoomSqlQuery.acquire(0, "SELECT * FROM bookmarks ORDER BY timestamp DESC"), 0), null)), new FlowAdapter(new CoroutineQuery(false, (Database) this.epubBookmarkDao.storage, new String[]{"epub_bookmarks"}, new BookmarkDaoCallable(this.epubBookmarkDao, 3, RoomSqlQuery.acquire(0, "SELECT * FROM epub_bookmarks ORDER BY timestamp DESC")), null)), new BookmarkMerger(this, null, 0)), ViewModelKt.getViewModelScope(this), new SharingTimeout(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
    }
}
