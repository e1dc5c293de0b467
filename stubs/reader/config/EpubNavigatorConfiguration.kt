package reader.config

/** Stands in for Readium's EpubNavigatorFragment.Configuration: the app keeps the defaults. */
class EpubNavigatorConfiguration {
    /** servedAssets and disableSelectionWhenProtected, read by the tree's copy of EpubNavigatorViewModel.createFactory. */
    @JvmField val servedAssets: List<String> = emptyList()
    @JvmField val disableSelectionWhenProtected: Boolean = true
}
