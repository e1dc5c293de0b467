package app.bookmark

/** One row of epub_bookmarks: an EPUB position (its Readium locator as JSON) with the label shown for it. */
data class EpubBookmark(
    @JvmField val id: Int,
    @JvmField val fileUri: String,
    @JvmField val fileName: String,
    @JvmField val locatorJson: String,
    @JvmField val label: String?,
    @JvmField val timestamp: Long
)
