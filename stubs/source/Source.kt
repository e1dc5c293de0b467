package source

import java.io.IOException
import org.readium.r2.shared.util.data.Readable

/** Stands in for Readium's Readable, as the ZIP opener receives it (the tree's Readable). */
typealias Source = Readable

/** Stands in for Readium's Container (the tree's app.source.FileSource). */
typealias FileSource = app.source.FileSource

/** Stands in for Readium's ReadException: an IOException carrying a read error. */
class SourceError(val error: Any?) : IOException()

/** Stands in for Readium's ReadError.Decoding (the tree's errors.ReadFailure: a read error with its cause). */
typealias SourceErrorWrapper = errors.ReadFailure
