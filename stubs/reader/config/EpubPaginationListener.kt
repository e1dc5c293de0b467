package reader.config

import org.readium.r2.shared.publication.Locator

/** Stands in for Readium's EpubNavigatorFragment.PaginationListener: hears each page the navigator shows. */
interface EpubPaginationListener {
    fun onPageChanged(pageIndex: Int, totalPages: Int, locator: Locator) {}
    fun onPageLoaded() {}
}
