package org.readium.r2.navigator.preferences

/** Stands in for Readium's ReadingProgression (org.readium.r2.navigator.preferences); the app sets none. */
enum class ReadingProgression
