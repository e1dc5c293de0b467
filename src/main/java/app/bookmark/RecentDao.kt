package app.bookmark

import androidx.room.CoroutinesRoom
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase

/** The recent_documents table's DAO. Its generated implementation is a RecentDocumentsDao, which BookmarkDaoCallable uses. */
@Dao
abstract class RecentDao(database: RoomDatabase) : RecentDocumentsDao(database) {
    @JvmField val storage: RoomDatabase = database

    suspend fun insert(entry: HistoryEntry) {
        CoroutinesRoom.execute(storage, true, BookmarkDaoCallable(this, 5, entry))
    }

    suspend fun deleteRecentByUrl(url: String) {
        CoroutinesRoom.execute(storage, true, BookmarkDaoCallable(this, 6, url))
    }

    @Query("SELECT COUNT(*) FROM recent_documents")
    abstract suspend fun getCount(): Int

    /** Deletes the count entries opened longest ago. */
    @Query("DELETE FROM recent_documents WHERE fileUri IN (SELECT fileUri FROM recent_documents ORDER BY lastOpenedAt ASC LIMIT :count)")
    abstract suspend fun trimOldest(count: Int)

    @Query("DELETE FROM recent_documents")
    abstract suspend fun clearAll()
}
