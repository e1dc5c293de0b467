/*
 * Wraps a suspend function that gives optional text into one that gives optional bytes, encoding
 * successful text as UTF-8.
 */
package app.body

import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome

public class BodyEncoder(private val body: suspend () -> Option<String>) :
    suspend () -> Option<ByteArray> {
    override suspend fun invoke(): Option<ByteArray> {
        // A failure keeps its value but is rewrapped, since the Option type changes to ByteArray.
        return when (val result = body.invoke()) {
            is OptionSome -> OptionSome(result.value.encodeToByteArray())
            is OptionNone -> OptionNone(result.value)
        }
    }
}
