package nf

/** Stands in for Readium's ColumnCount (org.readium.r2.navigator.preferences). */
enum class i_2 { ONE }
