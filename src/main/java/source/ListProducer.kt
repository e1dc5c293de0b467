package source

/** A producer of a list, read once. */
fun interface ListProducer {
    suspend fun produce(): List<Any?>
}
