/*
 * Runs one write or read on a Room database as a Callable; kind picks the operation and fixes the
 * types owner and argument are cast to. call sends kinds 1 and 3 to its own branches, which insert
 * an EpubBookmark and return the row id or query a list of EpubBookmark, and every other kind to
 * execute, which holds the writes returning Unit. Each write wraps its statement in
 * beginTransaction, setTransactionSuccessful and endTransaction in that order, and statements
 * taken from a shared holder through c are passed to f after endTransaction. A kind-3 query is
 * released in finalize, not in call.
 */
package app.bookmark;

import android.database.Cursor;

import androidx.lifecycle.a1_2;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.changelog.SqliteInsertionAdapter;

import app.sqlite.SqliteStatement;
import app.sqlite.SupportOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookmarkDaoCallable implements Callable {
    /**
     * Selects the branch: 0, 2, 4 and 5 have their own write cases, 1 and 3 are handled only in
     * call, and any other value falls to execute's default.
     */
    public final int kind;
    /**
     * ClassResolver for kind 0, DaoHolder for kinds 1, 2 and 3, RecentDocumentsDao for 4, 5 and
     * the default; a mismatch surfaces as a ClassCastException when the branch runs.
     */
    public final Object owner;
    /**
     * Bookmark, String, List of URIs, HistoryEntry, EpubBookmark or RoomSQLiteQuery, as the
     * matching case casts it.
     */
    public final Object argument;

    public BookmarkDaoCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Runs the write operations that call routes here. Each runs inside a transaction and
     * returns the unit value Unit.INSTANCE.
     */
    public final Unit execute() {
        // Every write case returns this same Unit.INSTANCE.
        Unit result = Unit.INSTANCE;
        // Next bind position for case 4's placeholders; SQLite bind positions start at 1.
        int index = 1;
        switch (kind) {
            // Owner is the Room-mode ClassResolver, whose storage is the database and module the
            // insertion adapter.
            case 0: {
                ClassResolver resolver = (ClassResolver) owner;
                ((RoomDatabase) resolver.storage).beginTransaction();
                // endTransaction sits in finally, so it always follows beginTransaction, even when the insert throws.
                try {
                    ((SqliteInsertionAdapter) resolver.module).insert((Bookmark) argument);
                    ((RoomDatabase) resolver.storage).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) resolver.storage).endTransaction();
                }
                return result;
            }
            // Deletes through the DaoHolder's fileUriStatement with the String bound at position
            // 1, or SQL NULL when it is null.
            case 2: {
                DaoHolder holder = (DaoHolder) owner;
                SqliteStatement statement = holder.fileUriStatement.c();
                String value = (String) argument;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                try {
                    // beginTransaction sits inside the outer try, so f still gets the statement if
                    // opening the transaction throws.
                    holder.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        holder.database.setTransactionSuccessful();
                    } finally {
                        holder.database.endTransaction();
                    }
                } finally {
                    holder.fileUriStatement.f(statement);
                }
                return result;
            }
            // Builds one placeholder per URI so the list can be bound as parameters; for three
            // URIs the SQL ends in IN (?,?,?).
            case 4: {
                StringBuilder builder = new StringBuilder();
                builder.append("DELETE FROM recent_documents WHERE fileUri IN (");
                List<String> uris = (List<String>) argument;
                int size = uris.size();
                for (int i = 0; i < size; i++) {
                    builder.append("?");
                    // The comma is skipped after the last placeholder, so the list has no trailing
                    // comma.
                    if (i < size - 1) {
                        builder.append(",");
                    }
                }
                builder.append(")");
                String sql = builder.toString();
                RecentDocumentsDao dao = (RecentDocumentsDao) owner;
                RoomDatabase database = dao.database;
                i6.f_2.f(sql, "sql");
                // Both Room checks run before any statement is compiled, so a call on the main
                // thread or inside a suspending transaction stops before touching the database.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                // A fresh statement is compiled on each call because the placeholder count follows
                // the list size.
                SqliteStatement statement = new SupportOpenHelper(database.getOpenHelper()).getWritableDatabase().compileStatement(sql);
                // Walks the list in order, so the URI at list position i is bound at index i + 1,
                // matching the i-th placeholder; null entries bind SQL NULL.
                for (String uri : uris) {
                    if (uri == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, uri);
                    }
                    ++index;
                }
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            // Writes the HistoryEntry through the adapter inside the same transaction.
            case 5: {
                RecentDocumentsDao dao = (RecentDocumentsDao) owner;
                dao.database.beginTransaction();
                try {
                    dao.adapter.insert((HistoryEntry) argument);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return result;
            }
            // Any other kind binds the String to position 1 of the DAO's shared fileUriStatement.
            default: {
                // Same pattern as case 2, but against the RecentDocumentsDao's statement and
                // database.
                RecentDocumentsDao dao = (RecentDocumentsDao) owner;
                SqliteStatement statement = dao.fileUriStatement.c();
                String value = (String) argument;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                try {
                    dao.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    dao.fileUriStatement.f(statement);
                }
                return result;
            }
        }
    }

    @Override
    public final Object call() {
        // Only kinds 1 and 3 have branches of their own; 0 and every other kind go to execute,
        // whose switch then applies.
        switch (kind) {
            case 0:
                return execute();
            case 3:
                // Reads every row into an EpubBookmark. Column indexes are resolved by name once,
                // before the loop.
                Cursor cursor = a1_2.G(((DaoHolder) owner).database, (RoomSQLiteQuery) argument);
                try {
                    int idIndex = a1_2.r(cursor, "id");
                    int fileUriIndex = a1_2.r(cursor, "fileUri");
                    int fileNameIndex = a1_2.r(cursor, "fileName");
                    int locatorJsonIndex = a1_2.r(cursor, "locatorJson");
                    int labelIndex = a1_2.r(cursor, "label");
                    int timestampIndex = a1_2.r(cursor, "timestamp");
                    // Presized to the row count; an empty result returns an empty list, not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // Text columns become null when the stored value is NULL; id and timestamp
                        // are read as numbers with no NULL check.
                        String fileUri = cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex);
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        String locatorJson = cursor.isNull(locatorJsonIndex) ? null : cursor.getString(locatorJsonIndex);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        list.add(new EpubBookmark(id, fileUri, fileName, locatorJson, label, cursor.getLong(timestampIndex)));
                    }
                    return list;
                } finally {
                    // The cursor closes even when a read throws; the query is not released here,
                    // finalize does that for kind 3.
                    cursor.close();
                }
            case 1:
                // The insert and setTransactionSuccessful run inside the transaction. The row id from
                // executeInsert is returned boxed as a Long.
                RoomDatabase database = ((DaoHolder) owner).database;
                database.beginTransaction();
                try {
                    SqliteInsertionAdapter adapter = ((DaoHolder) owner).adapter;
                    EpubBookmark request = (EpubBookmark) argument;
                    SqliteStatement statement = adapter.acquireStatement();
                    long rowId;
                    try {
                        adapter.bindEntity(statement, request);
                        rowId = statement.executeInsert();
                    } finally {
                        // The statement goes back to the adapter even if binding or the insert
                        // throws, and before setTransactionSuccessful runs.
                        adapter.releaseStatement(statement);
                    }
                    Long id = rowId;
                    ((DaoHolder) owner).database.setTransactionSuccessful();
                    return id;
                } finally {
                    // endTransaction always runs; when setTransactionSuccessful has not run, the
                    // insert is rolled back.
                    database.endTransaction();
                }
            default:
                return execute();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 3:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
        }
    }
}
