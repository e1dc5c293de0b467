package result

/** Stands in for Readium's Error (a cause of a ContentResolverError). */
interface ErrorCause
