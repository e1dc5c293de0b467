/*
 * Turns a converter into a suspend function that takes a coroutine scope: it asks the converter to
 * transform with a null argument, then decodes successful bytes as UTF-8 text.
 */
package app.body

import kotlinx.coroutines.CoroutineScope
import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome

public class BodyDecoder(private val converter: Converter) :
    suspend (CoroutineScope) -> Option<String> {
    override suspend fun invoke(scope: CoroutineScope): Option<String> {
        val result = converter.transform(null)

        // A failure is rewrapped with its same value because the Option type changes from bytes to
        // String.
        return when (result) {
            is OptionSome -> OptionSome(result.value.decodeToString())
            is OptionNone -> OptionNone(result.value)
        }
    }
}
