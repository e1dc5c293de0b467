package app.bookmark

import androidx.room.Dao
import androidx.room.Query

/** The bookmarks table's DAO; ClassResolver's Room mode is its generated implementation. */
@Dao
interface BookmarkDao {
    @Query("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE fileUri = :fileUri AND pageIndex = :pageIndex)")
    suspend fun isPageBookmarked(fileUri: String, pageIndex: Int): Boolean

    @Query("SELECT * FROM bookmarks WHERE fileUri = :fileUri AND pageIndex = :pageIndex LIMIT 1")
    suspend fun getBookmarkForPage(fileUri: String?, pageIndex: Int): Bookmark?
}
