/*
 * Thin subclasses of the generative-AI client's content types plus one function that turns any
 * response part into text. The builder and part classes add no behaviour, so prompts built from
 * them are the client's own types.
 */
package ai.response

import android.graphics.Bitmap
import com.google.ai.client.generativeai.type.CodeExecutionResultPart
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.ExecutableCodePart
import com.google.ai.client.generativeai.type.Part

/** Content.Builder, as ImageExtractionPrompt fills it. */
class ContentBuilder : Content.Builder()

class ImagePart(image: Bitmap) : com.google.ai.client.generativeai.type.ImagePart(image)

class TextPart(text: String) : com.google.ai.client.generativeai.type.TextPart(text)

/** The part-to-text function of the response's text getter. */
object PartText {
    /**
     * Text parts give their text, executable-code parts their code and code-execution results
     * their output. Any other part, such as an image, maps to an empty string, so joining the
     * results skips it instead of failing.
     */
    @JvmField val toText: (Part) -> CharSequence = { part ->
        when (part) {
            is com.google.ai.client.generativeai.type.TextPart -> part.text
            is ExecutableCodePart -> part.code
            is CodeExecutionResultPart -> part.output
            else -> ""
        }
    }
}
