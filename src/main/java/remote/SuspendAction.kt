package remote

/** A one-argument function (the transform of Pair.mapFirst). */
fun interface SuspendAction {
    fun invoke(value: Any?): Any?
}
