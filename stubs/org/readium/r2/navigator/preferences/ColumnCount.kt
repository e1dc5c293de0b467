package org.readium.r2.navigator.preferences

/** Stands in for Readium's ColumnCount (org.readium.r2.navigator.preferences). */
enum class ColumnCount { ONE }
