package reader.config

import org.readium.r2.shared.util.Option

/** Stands in for the `suspend (ByteArray) -> Try<ByteArray, ReadError>` transform of Readium's Resource.map. */
fun interface ProcessFunction {
    suspend fun invoke(bytes: Any?): Option<ByteArray>
}
