/*
 * Adapts Room's shared statement to the app's statement wrapper. Subclasses supply the SQL through
 * d(), c() acquires the shared statement and wraps it, and f() takes back that wrapper to release
 * it.
 */
package k;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqliteStatement;
import app.sqlite.SupportStatement;

/** androidx.room.SharedSQLiteStatement under its R8 name: d = createQuery, c = acquire, f = release. */
public abstract class d_2 extends SharedSQLiteStatement {

    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }

    public final SqliteStatement c() {
        return new SupportStatement(acquire());
    }

    public final void f(SqliteStatement statement) {
        // The cast needs a statement that came from c(); any other SqliteStatement type throws
        // ClassCastException here.
        release((SupportSQLiteStatement) ((SupportStatement) statement).program);
    }
}
