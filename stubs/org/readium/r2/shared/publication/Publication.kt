package org.readium.r2.shared.publication

import fetch.Asset

/**
 * Stands in for Readium's Publication (org.readium.r2.shared.publication): its [manifest] and the
 * container its resources are read from. Its positions are one per reading-order item.
 */
class Publication(@JvmField val manifest: Manifest, val container: Asset, val services: List<Any>) {

    /** The bytes of the resource at [href] (a path relative to the package root; any fragment is ignored). */
    fun get(href: String): ByteArray? = container.read(href.substringBefore('#'))

    fun positions(): List<Locator> = manifest.readingOrder.mapIndexed { index, link ->
        Locator(
            href = link.href,
            type = link.type ?: "application/xhtml+xml",
            title = titleOf(link.href, manifest.tableOfContents),
            position = index + 1,
            progression = 0.0,
        )
    }

    private fun titleOf(href: String, links: List<Link>): String? {
        for (link in links) {
            if (link.href.substringBefore('#') == href) return link.title
            titleOf(href, link.children)?.let { return it }
        }
        return null
    }

    fun close() = container.close()
}
