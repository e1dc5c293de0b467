package app.util

/** Readium's Error.toDebugDescription: the message of the error and of each cause after it. */
fun Throwable.errorChainToString(): String =
    generateSequence(this) { it.cause }.joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message}" }
