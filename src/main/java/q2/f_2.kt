package q2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** R8-merged statics: s = kotlin's ExceptionsKt.addSuppressed; J = androidx.room.CoroutinesRoom.execute(database, inTransaction = true, callable). */
object f_2 {
    @JvmStatic
    fun s(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    @JvmStatic
    suspend fun <R> J(database: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(database, true, callable)
}
