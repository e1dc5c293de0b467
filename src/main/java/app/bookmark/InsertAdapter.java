/*
 * Supplies Room with the SQL and the bindings for inserting one row. The kind given at
 * construction picks both the statement and the binding branch, so the two switches must stay in
 * step.
 */
package app.bookmark;

import androidx.room.RoomDatabase;

import app.changelog.SqliteInsertionAdapter;
import app.sqlite.SqliteStatement;

/**
 * Room's insertion adapters of the three tables: kind 0 bookmarks (Bookmark), 1 epub_bookmarks (EpubBookmark; an
 * existing position is ignored), any other kind recent_documents (HistoryEntry; reopening replaces the row).
 */
public final class InsertAdapter extends SqliteInsertionAdapter {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) sends an id of 0 as NULL, which lets SQLite assign the key of an
                // integer primary key; any other id, say 7, is inserted as 7. OR ABORT makes a
                // conflicting insert fail.
                return "INSERT OR ABORT INTO `bookmarks` (`id`,`fileUri`,`fileName`,`pageIndex`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `epub_bookmarks` (`id`,`fileUri`,`fileName`,`locatorJson`,`label`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                // recent_documents has no id column, so the row is keyed by its values alone.
                return "INSERT OR REPLACE INTO `recent_documents` (`fileUri`,`fileName`,`lastOpenedAt`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void bindEntity(SqliteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                Bookmark bookmark = (Bookmark) entity;
                // This statement wrapper takes the value before the index for bindLong but the
                // index first for bindString. Indexes start at 1 and follow the column order of
                // createQuery.
                statement.bindLong(bookmark.id, 1);
                statement.bindString(2, bookmark.fileUri);
                statement.bindString(3, bookmark.fileName);
                statement.bindLong(bookmark.pageIndex, 4);
                statement.bindLong(bookmark.timestamp, 5);
                return;
            }
            case 1: {
                EpubBookmark request = (EpubBookmark) entity;
                statement.bindLong(request.id, 1);
                statement.bindString(2, request.fileUri);
                statement.bindString(3, request.fileName);
                statement.bindString(4, request.locatorJson);
                // label is nullable, so a missing label is bound as SQL NULL instead of going to
                // bindString.
                if (request.label == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, request.label);
                }
                statement.bindLong(request.timestamp, 6);
                return;
            }
            default: {
                // Every kind other than 0 and 1 casts to HistoryEntry, so passing another entity
                // type here fails with ClassCastException.
                HistoryEntry entry = (HistoryEntry) entity;
                statement.bindString(1, entry.uri);
                statement.bindString(2, entry.fileName);
                // lastOpenedAt is the third column, so timestamp binds last even though it is
                // HistoryEntry's first field.
                statement.bindLong(entry.timestamp, 3);
            }
        }
    }
}
