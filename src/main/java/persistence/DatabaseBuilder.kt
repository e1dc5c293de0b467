package persistence

/** androidx.room's RoomDatabase.Builder under a readable name. */
typealias DatabaseBuilder = androidx.room.RoomDatabase.Builder<*>
