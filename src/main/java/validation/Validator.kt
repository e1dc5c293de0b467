/*
 * Throws IllegalArgumentException when the given value is null and otherwise returns without doing
 * anything.
 */
package validation

/** jsoup's Validate. */
object Validator {
    @JvmStatic
    fun notNull(value: Any?) {
        if (value == null) throw IllegalArgumentException("Object must not be null")
    }
}
