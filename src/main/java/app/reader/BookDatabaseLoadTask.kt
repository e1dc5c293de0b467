/*
 * Gets the app database from the activity's application context and wraps its bookmark DAO, the
 * number 1 and the given bookmark in a BookmarkDaoCallable. It returns whatever q2.f_2.J yields
 * for that callable and the DAO's database.
 */
package app.reader

import app.bookmark.EpubBookmark
import app.bookmark.BookmarkDaoCallable
import com.example.accessiblereader.EpubReaderActivity
import com.example.accessiblereader.database.AppDatabase

class BookDatabaseLoadTask(private val activity: EpubReaderActivity, private val request: EpubBookmark) {
    suspend operator fun invoke(): Any {
        val database = AppDatabase.getDatabase(activity.applicationContext)
        val dao = database.epubBookmarkDao()
        val callable = BookmarkDaoCallable(dao, 1, request)
        return q2.f_2.J(dao.getDatabase(), callable)
    }
}
