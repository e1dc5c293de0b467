package setutils

import input.ModifierKey

/** Kotlin's Iterable.toSet, under the name the key mapping calls: a read-only copy. */
object ModifierSetUtils {
    fun immutable(modifiers: Set<ModifierKey>): Set<ModifierKey> = modifiers.toSet()
}
