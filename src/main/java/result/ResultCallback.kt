package result

/** The profile installer's result callback. */
interface ResultCallback {
    fun onResultReceived(code: Int, data: Any?)
}
