package checker

/** kotlin-reflect's SimpleClassicTypeSystemContext (DEFAULT). */
enum class TypeSystemMarker { DEFAULT }

/** kotlin-reflect's NewCapturedType marker (a type whose nullability is not yet known). */
interface TypeVariableMarker
