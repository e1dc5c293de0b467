/*
 * Holds one Room database and three statements built on it: an insert adapter of kind 1 and two
 * delete statements of kinds 2 and 3, which callables reach through these fields.
 */
package app.bookmark;

import androidx.room.RoomDatabase;
import app.changelog.SqliteInsertionAdapter;

import k.d_2;

/** The statements of the epub_bookmarks DAO (EpubBookmarkDao) that BookmarkDaoCallable and SingleBindCallable run. */
public class DaoHolder {
    public final RoomDatabase database;
    public final SqliteInsertionAdapter adapter;
    public final d_2 fileUriStatement;
    public final d_2 idStatement;

    /**
     * The kind numbers select the SQL inside InsertAdapter and BookmarkDeleteStatement.
     */
    public DaoHolder(RoomDatabase database) {
        this.database = database;
        this.adapter = new InsertAdapter(database, 1);
        this.fileUriStatement = new BookmarkDeleteStatement(database, 2);
        this.idStatement = new BookmarkDeleteStatement(database, 3);
    }
}
