package app.bookmark;

import android.database.Cursor;

import androidx.lifecycle.a1_2;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Reads recent_documents rows into HistoryEntry objects (kind 0, the only kind: a list of all rows). */
public final class RecentQueryCallable implements Callable {
    public final int kind;
    public final RecentDao owner;
    public final RoomSQLiteQuery query;

    public RecentQueryCallable(RecentDao owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = a1_2.G(owner.storage, query);
        try {
            int fileUriIndex = a1_2.r(cursor, "fileUri");
            int fileNameIndex = a1_2.r(cursor, "fileName");
            int lastOpenedAtIndex = a1_2.r(cursor, "lastOpenedAt");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new HistoryEntry(cursor.getLong(lastOpenedAtIndex), cursor.getString(fileUriIndex), cursor.getString(fileNameIndex)));
            }
            return list;
        } finally {
            // The query stays acquired for the flow's next run; it is released in finalize.
            cursor.close();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        this.query.release();
    }
}
