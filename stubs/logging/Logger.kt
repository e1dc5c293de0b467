package logging

/** Stands in for Timber as Readium logs with it. */
object Logger {
    fun e(throwable: Throwable) {
        System.err.println(throwable)
    }
}
