package org.readium.r2.shared.util.format

/** Stands in for Readium's FormatHints (org.readium.r2.shared.util.format): no hints, the file is sniffed. */
class FormatHints
