package app.changelog;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqliteStatement;
import app.sqlite.SupportStatement;

/** androidx.room.EntityInsertionAdapter under its R8 name: g binds an entity, h inserts it, c/f acquire and release. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class l_2 extends EntityInsertionAdapter {

    public l_2(RoomDatabase database) {
        super(database);
    }

    public abstract void g(SqliteStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        g(new SupportStatement(statement), entity);
    }

    public final void h(Object entity) {
        insert(entity);
    }

    public final SqliteStatement c() {
        return new SupportStatement(acquire());
    }

    public final void f(SqliteStatement statement) {
        release((SupportSQLiteStatement) ((SupportStatement) statement).program);
    }
}
