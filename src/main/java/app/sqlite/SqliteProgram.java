/*
 * Binds values to 1-based statement positions; only bindLong takes the value before the index.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindLong(long value, int index);

    void bindString(int index, String value);

    void bindNull(int index);
}
