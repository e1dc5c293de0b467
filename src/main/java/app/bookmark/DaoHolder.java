package app.bookmark;

import app.changelog.e0_2;
import app.changelog.l_2;

import k.d_2;

/** The statements of the epub_bookmarks DAO (EpubBookmarkDao) that BookmarkDaoCallable and SingleBindCallable run. */
public class DaoHolder {
    public final e0_2 database;
    public final l_2 adapter;
    public final d_2 fileUriStatement;
    public final d_2 idStatement;

    public DaoHolder(e0_2 database) {
        this.database = database;
        this.adapter = new InsertAdapter(database, 1);
        this.fileUriStatement = new BookmarkDeleteStatement(database, 2);
        this.idStatement = new BookmarkDeleteStatement(database, 3);
    }
}
