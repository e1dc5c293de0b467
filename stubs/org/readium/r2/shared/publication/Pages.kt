package org.readium.r2.shared.publication

import org.readium.r2.shared.util.mediatype.MediaType

/** Stands in for Readium's Link as the PDF positions service reads it (href, media type). */
data class PageSpec(val href: String, val mediaType: MediaType? = null)

/** Readium's Locator.Locations (fragments, progression, total progression, position). */
class PageDetails(val chapter: List<String>, val start: Double, val end: Double, val page: Int)

/** Readium's Locator (link, media type, locations). */
class PageEntry(val spec: PageSpec, val slice: MediaType, val details: PageDetails)

/** Readium's Publication.Service.Context: the manifest's reading order, the fetcher and the services. */
class ReaderContext(val manifest: Manifest, val fetcher: Fetcher, val services: Any?) {
    class Manifest(val readingOrder: List<PageSpec>)

    fun interface Fetcher {
        fun get(spec: PageSpec): Any?
    }
}
