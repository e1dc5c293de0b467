package org.readium.r2.shared.publication.epub

/** Stands in for Readium's EpubLayout (org.readium.r2.shared.publication.epub). */
enum class EpubLayout { REFLOWABLE }
