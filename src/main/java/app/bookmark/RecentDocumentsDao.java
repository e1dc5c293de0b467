/*
 * Holds the database and the statements of recent_documents. These are an insert adapter of kind
 * 2, which InsertAdapter handles in its default branch, and a delete statement of kind 4. All are
 * created once per DAO.
 */
package app.bookmark;

import androidx.room.RoomDatabase;
import app.changelog.SqliteInsertionAdapter;

import k.d_2;

/** The statements of the recent_documents DAO (RecentDao) that BookmarkDaoCallable runs. */
public class RecentDocumentsDao {
    public final RoomDatabase database;
    public final SqliteInsertionAdapter adapter;
    public final d_2 fileUriStatement;

    public RecentDocumentsDao(RoomDatabase database) {
        this.database = database;
        this.adapter = new InsertAdapter(database, 2);
        this.fileUriStatement = new BookmarkDeleteStatement(database, 4);
    }
}
