package app.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The tree's SqliteOpenHelper over the real androidx.sqlite open helper. */
public final class SupportOpenHelper implements SqliteOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public SupportOpenHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public SqliteDatabase getWritableDatabase() {
        return new SupportDatabase(helper.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        helper.close();
    }
}
