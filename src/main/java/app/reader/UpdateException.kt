package app.reader

/** A failed update check or download that is not a network error (its message says why). */
class UpdateException(message: String) : Exception(message)
