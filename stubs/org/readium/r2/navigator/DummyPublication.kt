@file:JvmName("DummyPublication")

package org.readium.r2.navigator

import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.Manifest

/** Stands in for Readium's dummyPublication (org.readium.r2.navigator): an empty publication. */
@JvmField
val dummyPublication = Publication(Manifest(null, emptyList(), emptyList()), object : fetch.Asset {
    override fun read(path: String): ByteArray? = null

    override fun close() {}
}, emptyList())
