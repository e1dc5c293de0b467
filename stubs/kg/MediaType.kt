package kg

/** Readium's MediaType under the name PageLayout imports. */
typealias MediaType = a_2
