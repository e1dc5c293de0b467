package com.example.accessiblereader.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** Table bookmarks: one row per bookmarked page of a PDF, DOCX or text document (row class app.bookmark.Bookmark). */
@Entity(tableName = "bookmarks")
class BookmarkEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val fileUri: String,
    val fileName: String,
    val pageIndex: Int,
    val timestamp: Long
)

/**
 * Table epub_bookmarks: one row per bookmarked EPUB position (row class app.bookmark.EpubBookmark). A position is
 * stored once per book, so inserting it again is ignored and reports -1.
 */
@Entity(tableName = "epub_bookmarks", indices = [Index(value = ["fileUri", "locatorJson"], unique = true)])
class EpubBookmarkEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val fileUri: String,
    val fileName: String,
    val locatorJson: String,
    val label: String?,
    val timestamp: Long
)

/** Table recent_documents: one row per opened document, replaced when it is opened again (row class app.bookmark.HistoryEntry). */
@Entity(tableName = "recent_documents")
class RecentDocumentEntity(
    @PrimaryKey val fileUri: String,
    val fileName: String,
    val lastOpenedAt: Long
)
