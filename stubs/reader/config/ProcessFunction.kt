package reader.config

import net.elrarix.Option

/** Stands in for the `suspend (ByteArray) -> Try<ByteArray, ReadError>` transform of Readium's Resource.map. */
fun interface ProcessFunction {
    suspend fun invoke(bytes: Any?): Option<ByteArray>
}
