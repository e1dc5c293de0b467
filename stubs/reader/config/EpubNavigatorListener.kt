package reader.config

/** Stands in for Readium's EpubNavigatorFragment.Listener: hears the links the navigator does not follow itself. */
interface EpubNavigatorListener {
    fun onExternalLinkActivated(url: String) {}
}
