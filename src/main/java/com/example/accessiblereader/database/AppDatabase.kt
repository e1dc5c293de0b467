/*
 * Declares the Room database over bookmarks, EPUB bookmarks and recent documents and hands out one
 * shared instance. getDatabase builds it on first use under a lock with three migrations
 * registered, and getInstance, instance and the migration getters all reach the same INSTANCE
 * field and migration objects.
 */
package com.example.accessiblereader.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.bookmark.ClassResolver
import app.bookmark.EpubBookmarkDao
import app.bookmark.RecentDao

@Database(
    entities = [
        BookmarkEntity::class,
        EpubBookmarkEntity::class,
        RecentDocumentEntity::class
    ],
    version = 4, exportSchema = false
)
abstract class AppDatabase : app.changelog.Database() {
    /**
     * Returns the same ClassResolver on every call, created on first use and bound to this
     * database.
     */
    fun bookmarkDao(): ClassResolver = bookmarks
    // The bookmarks DAO is ClassResolver's Room mode, written out like Room's generated code.
    private val bookmarks by lazy { ClassResolver(this) }
    abstract fun epubBookmarkDao(): EpubBookmarkDao
    abstract fun recentDao(): RecentDao
    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        /**
         * The three migrations run no SQL; they only give Room the 1 to 2 to 3 to 4 path up to
         * version 4.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {}
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {}
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {}
        }

        /**
         * The second INSTANCE check inside the lock stops two threads that both saw null from each
         * building a database; applicationContext keeps the singleton from holding an activity.
         */
        fun getDatabase(context: Context): AppDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "reader_database")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                .build()
                .also { INSTANCE = it }
        }

        fun getInstance(context: Context): AppDatabase = getDatabase(context)

        // The names ReaderSupport's merged copy of getDatabase uses.
        var instance: AppDatabase?
            get() = INSTANCE
            set(value) { INSTANCE = value }
        val migration1 get() = MIGRATION_1_2
        val migration2 get() = MIGRATION_2_3
        val migration3 get() = MIGRATION_3_4
    }
}
