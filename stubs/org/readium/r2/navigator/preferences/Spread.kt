package org.readium.r2.navigator.preferences

/** Stands in for Readium's Spread (org.readium.r2.navigator.preferences). */
enum class Spread { NEVER }
