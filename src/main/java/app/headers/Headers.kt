package app.headers

/** okhttp3.Headers, built from the flat name/value array that HeadersBuilder keeps. */
class Headers(namesAndValues: Array<String>) {
    val headers: okhttp3.Headers = okhttp3.Headers.headersOf(*namesAndValues)
}
