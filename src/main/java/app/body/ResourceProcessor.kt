/*
 * Extends a cached body so that its transform step runs the configured process function on a
 * successful input, and turns an out-of-memory error into a failure holding a SourceError.
 */
package app.body

import errors.SourceError
import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import reader.config.ProcessFunction

public class ResourceProcessor(
    body: Body,
    private val processor: ProcessFunction,
) : CachedBody(body) {

    override suspend fun transform(result: Option<*>): Option<ByteArray> {
        // The processor runs only on a success; a failed input passes through with its value.
        return when (result) {
            is OptionSome -> {
                // Processing a large body may run out of memory; report it as a failure.
                try {
                    processor.invoke(result.value)
                } catch (e: OutOfMemoryError) {
                    OptionNone(SourceError(e))
                }
            }

            is OptionNone -> OptionNone(result.value)
        }
    }
}
