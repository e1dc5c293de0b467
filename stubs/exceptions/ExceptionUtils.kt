package exceptions

import source.SourceError

/** Stands in for Readium's Throwable.findInstance(ReadException): the failure or cause that carries a read error. */
object ExceptionUtils {
    fun unwrap(error: Throwable): Any? = generateSequence(error) { it.cause }.firstOrNull { it is SourceError }
}
