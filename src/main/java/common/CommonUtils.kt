package common

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import types.DocumentReadException
import types.FlexibleMarker

/** Merged top-level functions: androidx.room's Room.databaseBuilder, and kotlin-reflect's lowerIfFlexible. */
object CommonUtils {
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    fun lowerIfFlexible(type: DocumentReadException): DocumentReadException =
        if (type is FlexibleMarker) type.lowerBound else type
}
