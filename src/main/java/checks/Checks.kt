package checks

import androidx.core.util.Preconditions

/** androidx.core's Preconditions. */
object Checks {
    @JvmStatic
    fun <T : Any> requireNonNull(value: T?, message: String): T = Preconditions.checkNotNull(value, message)
}
