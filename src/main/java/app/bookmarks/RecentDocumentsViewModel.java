/*
 * Exposes the recent_documents table as a StateFlow, most recently opened first, built from a
 * query on the recent DAO's storage.
 */
package app.bookmarks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bookmark.RecentDao;
import app.bookmark.RecentQueryCallable;
import app.changelog.CoroutineQuery;
import app.changelog.RoomSqlQuery;

import com.example.accessiblereader.database.AppDatabase;

import flow.FlowAdapter;
import flow.SharingTimeout;
import flow.StateFlow;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import sharing.FlowStarter;

public final class RecentDocumentsViewModel extends AndroidViewModel {
    public final RecentDao dao;
    public final StateFlow recentDocuments;

    public RecentDocumentsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.dao = AppDatabase.Companion.getDatabase(application).recentDao();
        // Readers see an empty list until the first query result arrives. The flow is tied to the
        // view model scope, so it ends when the view model is cleared, and it uses the same 5000
        // and Long.MAX_VALUE timeout values as the bookmarks view model.
        this.recentDocuments = FlowStarter.stateIn(new FlowAdapter(new CoroutineQuery(false, this.dao.storage, new String[]{"recent_documents"}, new RecentQueryCallable(this.dao, RoomSqlQuery.acquire(0, "SELECT * FROM recent_documents ORDER BY lastOpenedAt DESC"), 0), null)), ViewModelKt.getViewModelScope(this), new SharingTimeout(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
    }
}
