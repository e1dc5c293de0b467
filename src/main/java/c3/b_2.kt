package c3

import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.Content

/** com.google.ai.client.generativeai.GenerativeModel under its R8 name (b generateContent). */
class b_2(modelName: String, apiKey: String) : GenerativeModel(modelName, apiKey) {
    suspend fun b(vararg prompt: Content) = generateContent(*prompt)
}
