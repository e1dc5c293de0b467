package errors

/** Stands in for Readium's ArchiveOpener.OpenError.Reading: the read error that stopped the opening. */
class SourceReadError(val cause: Any?)

/** Stands in for Readium's ArchiveOpener.SniffOpenError.Reading. */
class SimpleReadError(val cause: Any?)

/** Stands in for Readium's ArchiveOpener.SniffOpenError.NotRecognized. */
enum class UnknownError { DEFAULT }
