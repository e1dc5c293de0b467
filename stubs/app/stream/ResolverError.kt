package app.stream

import app.body.Body
import errors.ReadError
import java.io.IOException
import java.io.InputStream

/** Stands in for Readium's ContentResolverError (kind 0 not found, 1 forbidden, 2 no stream). */
class ResolverError(val cause: Any?, val kind: Int)

/** ContentResolverError.IO. */
class ResolverIoError(val cause: IOException)

/** Readium's InputStream.read(range): the bytes of [range], skipping what comes before it. */
fun InputStream.readRange(range: LongRange, body: Body): ByteArray {
    skip(range.first)
    return readNBytes((range.last - range.first + 1).toInt())
}

/** ContentUriSource's two-argument Try, which keeps only the value type here. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Outcome<T, E> = org.readium.r2.shared.util.Option<T>
