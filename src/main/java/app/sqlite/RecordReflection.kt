package app.sqlite

import java.lang.reflect.Method

/** kotlin-reflect's Java16SealedRecordLoader.Cache: the JDK 16 reflection methods, or nulls. */
class RecordReflection(
    @JvmField val isSealed: Method?,
    @JvmField val getPermittedSubclasses: Method?,
    @JvmField val isRecord: Method?,
    @JvmField val getRecordComponents: Method?,
)
