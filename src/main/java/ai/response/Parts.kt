package ai.response

import android.graphics.Bitmap
import com.google.ai.client.generativeai.type.CodeExecutionResultPart
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.ExecutableCodePart
import com.google.ai.client.generativeai.type.Part

// The generative-AI client's content types under the names the app's files use.

typealias g0_2 = com.google.ai.client.generativeai.type.TextPart
typealias j_2 = ExecutableCodePart
typealias f_2 = CodeExecutionResultPart

/** Content.Builder, as ImageExtractionPrompt fills it. */
class ContentBuilder : Content.Builder()

class ImagePart(image: Bitmap) : com.google.ai.client.generativeai.type.ImagePart(image)

class TextPart(text: String) : com.google.ai.client.generativeai.type.TextPart(text)

/** The part-to-text function of the response's text getter (b). */
object r_2 {
    @JvmField val b: (Part) -> CharSequence = { part ->
        when (part) {
            is g0_2 -> part.text
            is j_2 -> part.code
            is f_2 -> part.output
            else -> ""
        }
    }
}
