/*
 * Exposes an Android content URI as a Body, answering metadata, byte reads and length through the
 * ContentResolver. fetchMetadata combines the display name from a query with the MIME type,
 * getLength uses the file descriptor's stat size, and openRange reads through useStream, which
 * opens a new input stream for every read. Metadata and length are computed on first use and kept
 * in fields for later calls. Resolver and I/O exceptions, and OutOfMemoryError, are caught during
 * reads and length lookups and returned as OptionNone carrying a ReadFailure rather than thrown.
 * No stream outlives a single read, and close has an empty body.
 */
package app.stream

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import app.body.Body
import body.BodyProperties
import body.MutableBodyProperties
import errors.ReadError
import errors.ReadFailure
import errors.ReadIssue
import extensions.coerceStartNonNegative
import extensions.requireIntLength
import extensions.setFilename
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger
import media.MediaType
import result.ErrorCause
import org.readium.r2.shared.util.ErrorInfo
import app.stream.Outcome as Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl
import app.util.AppUtils
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class ContentUriSource(
    private val contentResolver: ContentResolver,
    private val uri: Uri
) : Body {

    /**
     * Null when the URI does not map to a WebUrl location; getFileSource returns it as is.
     */
    private val fileSource =
        AppUtils.uriToLocation(uri) as? WebUrl

    /**
     * Set once by getLength; an error result is cached too, so a failed lookup is not retried.
     */
    private var cachedLength: Option<Long, ReadError>? = null
    private var cachedMetadata: OptionSome<BodyProperties>? = null

    override fun getFileSource(): WebUrl? = fileSource

    override suspend fun fetchMetadata(): OptionSome<BodyProperties> {
        cachedMetadata?.let { return it }

        // Any exception from the query is logged and treated as a missing name; a cursor with no
        // rows also yields null.
        val filename = try {
            contentResolver.query(
                uri, // The URI of the content item
                arrayOf(OpenableColumns.DISPLAY_NAME), // The columns you want to query
                null,  // Selection criteria (null for all rows)
                null,  // Selection arguments (null for all rows)
                null   // Sort order (null for default)
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // The only queried column holds the file name
                    cursor.getString(0)
                } else null
            }
        } catch (throwable: Exception) {
            Logger.e(throwable)
            null
        }

        // A missing or unparsable MIME type, or one matching the generic binary type, leaves
        // mediaType out of the properties.
        val mediaType = contentResolver.getType(uri)?.let { mimeType ->
            MediaType.parse(mimeType)?.takeIf {
                !it.matches(MediaType.BINARY)
            }
        }

        val properties = MutableBodyProperties().apply {
            setFilename(filename)

            if (mediaType == null) remove("mediaType")
            else putValue(mediaType.toString(), "mediaType")
        }.let(::BodyProperties)

        // Cached so later calls skip both resolver queries.
        return OptionSome(properties).also { cachedMetadata = it }
    }

    override suspend fun openRange(range: LongRange?): Option<ByteArray, ReadError> =
        if (range == null) {
            // No range means the whole stream is read into memory.
            useStream { stream ->
                withContext(Dispatchers.IO) { stream.readBytes() }
            }
        } else {
            val coercedRange = range.coerceStartNonNegative()
            coercedRange.requireIntLength()
            // An empty range, such as 10..9, returns zero bytes without opening a stream.
            if (coercedRange.isEmpty()) {
                OptionSome(ByteArray(0))
            } else {
                useStream { stream ->
                    withContext(Dispatchers.IO) {
                        stream.readRange(coercedRange, this@ContentUriSource)
                    }
                }
            }
        }

    override suspend fun getLength(): Option<Long, ReadError> {
        if (cachedLength == null) {
            cachedLength =
                try {
                    // A null descriptor and a stat size of -1 both end up as OptionSome(null),
                    // which the mapping below turns into a ReadIssue.
                    contentResolver.openFileDescriptor(uri, "r")?.use {
                        val length =
                            it.statSize.takeIf { statSize ->
                                statSize != -1L
                            }
                        OptionSome(length)
                    } ?: OptionSome(null)
                } catch (exception: FileNotFoundException) {
                    OptionNone(ReadFailure(ResolverError(exception, 0)))
                } catch (exception: IOException) {
                    OptionNone(ReadFailure(ResolverIoError(exception)))
                } catch (exception: SecurityException) {
                    OptionNone(ReadFailure(ResolverError(exception, 1)))
                } catch (exception: OutOfMemoryError) {
                    OptionNone(ReadFailure(exception))
                }.let { result ->
                    when (result) {
                        is OptionSome -> result.value?.let { OptionSome(it) } ?: OptionNone(
                            ReadIssue(
                                ErrorInfo("Content provider does not provide length for uri $uri.", null),
                                1
                            )
                        )
                        is OptionNone -> OptionNone(result.error)
                    }
                }
        }

        // Non-null here because the branch above always assigns it before reaching this line.
        return cachedLength!!
    }

    override fun close() {}

    /**
     * Opens a fresh stream per call and closes it after action returns; a null stream and the
     * caught exceptions become OptionNone with ReadFailure, the same mapping getLength uses.
     */
    private suspend fun useStream(
        action: suspend (InputStream) -> ByteArray
    ): Option<ByteArray, ReadError> =
        try {
            contentResolver.openInputStream(uri).let { maybeInputStream ->
                maybeInputStream?.use {
                    OptionSome(action(it))
                } ?: OptionNone(ReadFailure(ResolverError(null as ErrorCause?, 2)))
            }
        } catch (exception: FileNotFoundException) {
            OptionNone(ReadFailure(ResolverError(exception, 0)))
        } catch (exception: IOException) {
            OptionNone(ReadFailure(ResolverIoError(exception)))
        } catch (exception: SecurityException) {
            OptionNone(ReadFailure(ResolverError(exception, 1)))
        } catch (exception: OutOfMemoryError) {
            OptionNone(ReadFailure(exception))
        }

    override fun toString(): String {
        // Blocks the calling thread until the length is known, so the first call may query the
        // resolver.
        return "${javaClass.simpleName}(${runBlocking { getLength() }} bytes)"
    }
}
