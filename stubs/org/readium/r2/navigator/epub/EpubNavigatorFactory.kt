package org.readium.r2.navigator.epub

import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.epub.EpubLayout

/**
 * Stands in for Readium's EpubNavigatorFactory: the [publication], the [configuration] and the
 * [layout] the navigator fragment is built from (reader.config.EpubNavigatorFragmentProvider).
 */
class EpubNavigatorFactory(@JvmField val publication: Publication, @JvmField val configuration: reader.config.EpubNavigatorFactoryConfiguration) {
    @JvmField val layout: EpubLayout = EpubLayout.REFLOWABLE
}
