package app.source

/** Stands in for Readium's Container (the entries of an archive or directory). */
interface FileSource : Source {
    val entries: Set<String>
}
