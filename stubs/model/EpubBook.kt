package model

import encryption.SchemeInfo
import fetch.Asset

/** Stands in for Readium's Publication.Builder: manifest, container and services of a parsed book. */
class EpubBook(var manifest: rf.w_2, val container: Asset, val services: MutableList<Any> = mutableListOf()) {
    fun addProtection(scheme: SchemeInfo) {
        services.add(scheme)
    }
}
