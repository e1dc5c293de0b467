/*
 * Deletes the bookmark for one file and page inside a transaction and returns Unit, using the
 * Room-mode ClassResolver's cache statement, DELETE FROM bookmarks WHERE fileUri = ? AND pageIndex
 * = ?.
 */
package app.bookmark;

import kotlin.Unit;

import k.d_2;

import androidx.room.RoomDatabase;

import app.sqlite.SqliteStatement;

import java.util.concurrent.Callable;

public final class DeleteBookmarkCallable implements Callable {
    public final ClassResolver owner;
    public final String fileUri;
    public final int pageIndex;

    public DeleteBookmarkCallable(ClassResolver owner, String fileUri, int pageIndex) {
        this.owner = owner;
        this.fileUri = fileUri;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object call() {
        d_2 shared = (d_2) owner.cache;
        SqliteStatement statement = shared.c();
        if (fileUri == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, fileUri);
        }
        // bindLong takes the value first and the index second, so this binds pageIndex at position
        // 2, after fileUri at 1.
        statement.bindLong(this.pageIndex, 2);
        try {
            ((RoomDatabase) owner.storage).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) owner.storage).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) owner.storage).endTransaction();
            }
        } finally {
            // f gets the statement after endTransaction, even when the delete throws.
            shared.f(statement);
        }
        return Unit.INSTANCE;
    }
}
