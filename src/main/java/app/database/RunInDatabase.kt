package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs a DAO's callable on Room's query executor in a transaction (room-ktx CoroutinesRoom.execute). */
suspend fun runInDatabase(database: Any, callable: Callable<*>): Any? =
    CoroutinesRoom.execute(database as RoomDatabase, true, callable)
