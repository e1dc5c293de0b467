package tf

/** Stands in for Readium's EpubLayout (org.readium.r2.shared.publication.epub). */
enum class c_2 { REFLOWABLE }
