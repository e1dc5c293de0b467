package sniff

/** Stands in for Readium's Format, as the ZIP opener reads it (the tree's app.sniff.SniffResult). */
typealias SniffResult = app.sniff.SniffResult

/** Stands in for Readium's Specification names; UNKNOWN is the one the ZIP opener requires (Specification.Zip). */
object SniffFormat {
    const val UNKNOWN = "zip"
}
