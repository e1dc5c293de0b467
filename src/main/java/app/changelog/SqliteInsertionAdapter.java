package app.changelog;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqliteStatement;
import app.sqlite.SupportStatement;

/**
 * Room's EntityInsertionAdapter binding its entities through the tree's SqliteStatement: bindEntity binds one,
 * acquireStatement and releaseStatement take and hand back the shared insert statement.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SqliteInsertionAdapter extends EntityInsertionAdapter {

    public SqliteInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bindEntity(SqliteStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bindEntity(new SupportStatement(statement), entity);
    }

    public final SqliteStatement acquireStatement() {
        return new SupportStatement(acquire());
    }

    public final void releaseStatement(SqliteStatement statement) {
        release((SupportSQLiteStatement) ((SupportStatement) statement).program);
    }
}
