package format

/** Stands in for Readium's Specification.Lcp / Specification.Adept: the DRM a file declares. */
enum class ProtectionScheme { LCP, ADEPT }

/** Stands in for Readium's Format: what sniffing the container found. */
class Format(val specifications: Set<ProtectionScheme>)
