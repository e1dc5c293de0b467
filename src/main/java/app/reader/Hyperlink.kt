package app.reader

/** A link of a DOCX: its text, target URL and the 0-based page whose text holds it. */
data class Hyperlink(@JvmField val text: String, @JvmField val url: String, @JvmField val page: Int) {
    @JvmField val pageIndex = page
}
