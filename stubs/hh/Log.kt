package hh

/** Stands in for Timber as Readium's PDF positions service logs with it. */
object Log {
    fun e(message: String) {
        System.err.println(message)
    }
}
