package input

/** Stands in for Readium's KeyEvent.Type (the navigator's keyboard input). */
class Key

/** Stands in for Readium's InputModifier. */
enum class ModifierKey { Alt, Control, Meta, Shift }

/** Stands in for Readium's KeyEvent: the key's type, its DOM code, the modifiers held and the typed characters. */
class KeyShortcut(val key: Key?, val code: String, val modifiers: Set<ModifierKey>, val characters: String)
