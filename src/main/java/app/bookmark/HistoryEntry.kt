package app.bookmark

/**
 * One row of recent_documents: the document's URI (column fileUri), its name (column fileName) and
 * when it was last opened (column lastOpenedAt).
 */
data class HistoryEntry(@JvmField val timestamp: Long, @JvmField val uri: String, @JvmField val fileName: String)
