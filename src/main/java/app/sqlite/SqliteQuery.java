/*
 * SQL text plus a bindTo step that applies its arguments to a program.
 */
package app.sqlite;

public interface SqliteQuery {

    void bindTo(SqliteProgram sqliteProgram);

    String getSql();
}
