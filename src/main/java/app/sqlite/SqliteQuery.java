package app.sqlite;

import app.changelog.b0_2;

public interface SqliteQuery {

    /**
     * Binds this query's arguments into the given program. The SQL comes from getSql.
     */
    void bindTo(b0_2 sqliteProgram);

    String getSql();
}
