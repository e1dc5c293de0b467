package org.readium.r2.shared.util

/** An Option of any value, for the Kotlin files that name Option without a type argument. */
typealias AnyOption = Option<out Any?>
