package app.bookmark;

import app.changelog.e0_2;
import app.changelog.l_2;

import k.d_2;

/** The statements of the recent_documents DAO (RecentDao) that BookmarkDaoCallable runs. */
public class RecentDocumentsDao {
    public final e0_2 database;
    public final l_2 adapter;
    public final d_2 fileUriStatement;

    public RecentDocumentsDao(e0_2 database) {
        this.database = database;
        this.adapter = new InsertAdapter(database, 2);
        this.fileUriStatement = new BookmarkDeleteStatement(database, 4);
    }
}
