package reader.config

/** Stands in for Readium's EpubNavigatorFragment.PaginationListener: hears each page the navigator shows. */
interface EpubPaginationListener {
    fun onPageChanged(pageIndex: Int, totalPages: Int, locator: rf.v_2) {}
    fun onPageLoaded() {}
}
