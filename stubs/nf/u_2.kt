package nf

/** Stands in for Readium's Spread (org.readium.r2.navigator.preferences). */
enum class u_2 { NEVER }
