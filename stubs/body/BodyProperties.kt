package body

/** Stands in for Readium's Resource.Properties: a read-only map of properties. */
class BodyProperties(properties: Map<String, Any?>) : Map<String, Any?> by HashMap(properties)

/** Stands in for Readium's Resource.Properties.Builder. */
class MutableBodyProperties : HashMap<String, Any?>() {
    fun putValue(value: Any?, key: String) {
        put(key, value)
    }
}
