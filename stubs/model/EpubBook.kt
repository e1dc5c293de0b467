package model

import encryption.SchemeInfo
import fetch.Asset
import org.readium.r2.shared.publication.Manifest

/** Stands in for Readium's Publication.Builder: manifest, container and services of a parsed book. */
class EpubBook(var manifest: Manifest, val container: Asset, val services: MutableList<Any> = mutableListOf()) {
    fun addProtection(scheme: SchemeInfo) {
        services.add(scheme)
    }
}
