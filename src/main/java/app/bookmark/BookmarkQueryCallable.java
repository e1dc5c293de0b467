/*
 * Reads bookmark rows through a RoomSQLiteQuery and maps them to Bookmark objects: kind 0 returns
 * every row as a list, any other kind returns the first row or null. Column indexes are resolved
 * by name before rows are read, and the cursor is closed in finally. Who releases the query
 * depends on kind: the single-row branch releases it right after reading, while for kind 0
 * finalize does it.
 */
package app.bookmark;

import android.database.Cursor;

import androidx.lifecycle.a1_2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BookmarkQueryCallable implements Callable {
    public final int kind; // 0 = list, otherwise single
    /**
     * Room-mode ClassResolver; its storage is cast to RoomDatabase for each query.
     */
    public final ClassResolver owner;
    /**
     * Released in call for the single-row kind and in finalize for kind 0.
     */
    public final RoomSQLiteQuery query;

    public BookmarkQueryCallable(ClassResolver owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                Cursor cursor = a1_2.G((RoomDatabase) owner.storage, query);
                try {
                    int idIndex = a1_2.r(cursor, "id");
                    int fileUriIndex = a1_2.r(cursor, "fileUri");
                    int fileNameIndex = a1_2.r(cursor, "fileName");
                    int pageIndexIndex = a1_2.r(cursor, "pageIndex");
                    int timestampIndex = a1_2.r(cursor, "timestamp");
                    // Sized to the row count; zero rows give an empty list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String fileUri = cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex);
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        // pageIndex and timestamp are read as numbers with no NULL check, while
                        // fileUri and fileName become null when stored NULL.
                        int pageIndex = cursor.getInt(pageIndexIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        list.add(new Bookmark(id, fileUri, fileName, pageIndex, timestamp));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            default: {
                Cursor cursor = a1_2.G((RoomDatabase) owner.storage, query);
                try {
                    int idIndex = a1_2.r(cursor, "id");
                    int fileUriIndex = a1_2.r(cursor, "fileUri");
                    int fileNameIndex = a1_2.r(cursor, "fileName");
                    int pageIndexIndex = a1_2.r(cursor, "pageIndex");
                    int timestampIndex = a1_2.r(cursor, "timestamp");

                    Bookmark bookmark = null;
                    // moveToFirst returning false means no row, so null is returned; the LIMIT 1
                    // query from ClassResolver.pageQuery yields at most one row anyway.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String fileUri = cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex);
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        int pageIndex = cursor.getInt(pageIndexIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        bookmark = new Bookmark(id, fileUri, fileName, pageIndex, timestamp);
                    }
                    return bookmark;
                } finally {
                    cursor.close();
                    // Released after the cursor closes, in finally, so it also happens when
                    // reading throws.
                    query.release();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
        }
    }
}
