/*
 * Adapts a SupportSQLiteDatabase to SqliteDatabase. Transaction and state calls pass straight
 * through, while queries and compiled statements are wrapped so that the tree's own query and
 * statement types work against the real program. Each query is turned into a SupportSQLiteQuery
 * per call, and its bindTo sees the real program through a SupportStatement.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** The tree's SqliteDatabase over the real androidx.sqlite database. */
public final class SupportDatabase implements SqliteDatabase {
    public final SupportSQLiteDatabase database;

    public SupportDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Builds a new adapter on each call and caches nothing, so getSql and bindTo of the
     * SqliteQuery are read only when the database runs the query.
     */
    private static SupportSQLiteQuery real(SqliteQuery query) {
        return new SupportSQLiteQuery() {
            @Override
            public String getSql() {
                return query.getSql();
            }

            @Override
            public void bindTo(SupportSQLiteProgram statement) {
                query.bindTo(new SupportStatement(statement));
            }

            @Override
            public int getArgCount() {
                // Gives -1 no matter how many arguments bindTo binds.
                return -1;
            }
        };
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public Cursor query(SqliteQuery sqliteQuery) {
        return database.query(real(sqliteQuery));
    }

    /**
     * Passes the signal on, so cancelling it can abort the running query.
     */
    @Override
    public Cursor queryWithSignal(SqliteQuery sqliteQuery, CancellationSignal cancellationSignal) {
        return database.query(real(sqliteQuery), cancellationSignal);
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void execSQL(String execSqlText) {
        database.execSQL(execSqlText);
    }

    @Override
    public SqliteStatement compileStatement(String sql) {
        // Each call compiles a new statement, and the returned wrapper holds it for the caller's
        // binds and execution.
        return new SupportStatement(database.compileStatement(sql));
    }

    @Override
    public void close() throws java.io.IOException {
        // Closes the underlying database itself, not just this wrapper.
        database.close();
    }
}
