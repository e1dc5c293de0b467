package org.readium.r2.navigator.epub

import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.epub.EpubLayout

/**
 * Stands in for Readium's EpubNavigatorFactory: the publication ([b]), the configuration ([c]) and the
 * layout ([d]) the navigator fragment is built from (reader.config.EpubNavigatorFragmentProvider).
 */
class EpubNavigatorFactory(@JvmField val b: Publication, @JvmField val c: reader.config.EpubNavigatorFactoryConfiguration) {
    @JvmField val d: EpubLayout = EpubLayout.REFLOWABLE
}
