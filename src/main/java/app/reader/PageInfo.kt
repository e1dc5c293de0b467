package app.reader

/**
 * A heading of the document: its text, 0-based page and level (1-9). The fields after the constructor
 * are the names other callers read the same values under.
 */
data class PageInfo(@JvmField val text: String, @JvmField val pageIndex: Int, @JvmField val level: Int) {
    @JvmField val title = text
    @JvmField val page = pageIndex
    @JvmField val index = pageIndex
    @JvmField val heading = level
}
