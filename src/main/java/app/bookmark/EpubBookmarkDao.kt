package app.bookmark

import androidx.room.CoroutinesRoom
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import com.example.accessiblereader.database.EpubBookmarkEntity
import kotlinx.coroutines.flow.Flow

/** The epub_bookmarks table's DAO. Its generated implementation is a DaoHolder, which BookmarkDaoCallable and SingleBindCallable use. */
@Dao
abstract class EpubBookmarkDao(database: RoomDatabase) : DaoHolder(database) {
    @JvmField val storage: RoomDatabase = database

    fun getDatabase(): RoomDatabase = storage

    @Query("SELECT * FROM epub_bookmarks")
    abstract fun allUrls(): Flow<List<EpubBookmarkEntity>>

    suspend fun deleteByUrl(url: String) {
        CoroutinesRoom.execute(storage, true, BookmarkDaoCallable(this, 2, url))
    }
}
