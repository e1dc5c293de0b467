/*
 * executeInsert's result is what BookmarkDaoCallable returns as the new row id.
 */
package app.sqlite;

public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
