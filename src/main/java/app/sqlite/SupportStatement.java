package app.sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

/** The tree's SqliteStatement/SqliteProgram over the real androidx.sqlite program or statement. */
public final class SupportStatement implements SqliteStatement {
    public final SupportSQLiteProgram program;

    public SupportStatement(SupportSQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindLong(long value, int index) {
        program.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public int executeUpdateDelete() {
        return ((SupportSQLiteStatement) program).executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return ((SupportSQLiteStatement) program).executeInsert();
    }

    @Override
    public void close() throws java.io.IOException {
        program.close();
    }
}
