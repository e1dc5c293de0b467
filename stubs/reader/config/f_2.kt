package reader.config

/** Stands in for Readium's EpubNavigatorFragment.Configuration: the app keeps the defaults. */
class f_2 {
    /** servedAssets and disableSelectionWhenProtected, read by the tree's copy of EpubNavigatorViewModel.createFactory. */
    @JvmField val a: List<String> = emptyList()
    @JvmField val g: Boolean = true
}
