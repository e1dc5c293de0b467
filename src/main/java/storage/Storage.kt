package storage

/** kotlin-reflect's StorageManager, as the function-class scope receives it. */
interface Storage
