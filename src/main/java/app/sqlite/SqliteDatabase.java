/*
 * Database handle used by the DAO code: transactions, queries with an optional CancellationSignal,
 * raw SQL and statement compilation.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {

    /**
     * The callables call beginTransaction, setTransactionSuccessful and endTransaction in that
     * order, with endTransaction in finally.
     */
    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    boolean isOpen();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    Cursor query(SqliteQuery sqliteQuery);

    Cursor queryWithSignal(SqliteQuery sqliteQuery, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();

    void execSQL(String execSqlText);

    SqliteStatement compileStatement(String sql);
}
