package encryption

/** Stands in for Readium's ContentProtection.Scheme: a DRM scheme by its URI and name. */
data class SchemeInfo(val uri: String, val name: String)
