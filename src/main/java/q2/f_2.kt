package q2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** R8-merged statics: J = androidx.room.CoroutinesRoom.execute(database, inTransaction = true, callable). */
object f_2 {
    @JvmStatic
    suspend fun <R> J(database: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(database, true, callable)
}
