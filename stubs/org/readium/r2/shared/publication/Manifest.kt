package org.readium.r2.shared.publication

/**
 * Stands in for Readium's Manifest (org.readium.r2.shared.publication): the title, the reading order
 * ([readingOrder]) and the table of contents ([tableOfContents]) of a publication.
 */
class Manifest(
    @JvmField val title: String?,
    @JvmField val readingOrder: List<Link>,
    @JvmField val tableOfContents: List<Link>,
) {
    /** Its metadata (W = the width of the widest page, when known). */
    @JvmField val metadata = Metadata()

    class Metadata {
        @JvmField val W: Int? = null
    }
}
