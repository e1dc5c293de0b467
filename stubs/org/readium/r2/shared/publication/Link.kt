package org.readium.r2.shared.publication

/**
 * Stands in for Readium's org.readium.r2.shared.publication.Link (not served by any registry here):
 * a resource of the publication, by its href relative to the package root, with title and children.
 */
data class Link(
    val href: String,
    val title: String? = null,
    val children: List<Link> = emptyList(),
    val type: String? = null,
) {
    /** A link to a URL of the publication (Readium's Link(href = Url, ...)). */
    constructor(href: org.readium.r2.shared.util.AbstractUri, title: String?, children: List<Link>) :
        this(android.net.Uri.decode(href.toString()), title, children)

    /** Its duration, which the tree's copy of AudioLocatorService reads; EPUB links have none. */
    @JvmField val duration: Double? = null
}
