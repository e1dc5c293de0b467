package sets

import input.ModifierKey

/** Kotlin's LinkedHashSet (mutableSetOf) of the modifiers held during a key event. */
typealias ModifierSet = LinkedHashSet<ModifierKey>
