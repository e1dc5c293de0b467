package errors

import org.readium.r2.shared.util.ErrorInfo

/** Stands in for Readium's ReadError and its kinds (Access, Decoding, OutOfMemory, UnsupportedOperation). */
open class ReadError(val cause: Any?)

/** ReadError.Access / Decoding / OutOfMemory: a failure with its cause. */
class ReadFailure(cause: Any?) : ReadError(cause)

/** ReadError with a message and a kind. */
class ReadIssue(val info: ErrorInfo, val kind: Int) : ReadError(info)

/** ReadError.OutOfMemory, from a transform. */
class SourceError(cause: Throwable) : ReadError(cause)
