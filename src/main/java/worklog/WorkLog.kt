/*
 * One shared instance, reached through get(), writes debug and warning messages to the Android log
 * under whatever tag the caller passes.
 */
package worklog

import android.util.Log

/** WorkManager's Logger: debug and warning lines through android.util.Log. */
class WorkLog private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val logger = WorkLog()

        @JvmStatic
        fun get(): WorkLog = logger
    }
}
