package org.readium.r2.shared.publication

/**
 * Stands in for Readium's Manifest (org.readium.r2.shared.publication): the title, the reading order
 * ([y]) and the table of contents ([A]) of a publication.
 */
class Manifest(
    @JvmField val title: String?,
    @JvmField val y: List<Link>,
    @JvmField val A: List<Link>,
) {
    /** Its metadata (W = the width of the widest page, when known). */
    @JvmField val n = Metadata()

    class Metadata {
        @JvmField val W: Int? = null
    }
}
