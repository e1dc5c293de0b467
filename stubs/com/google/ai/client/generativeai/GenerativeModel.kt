// Stand-in for GenerativeModel of Google's generative-AI Android client (com.google.ai.client.generativeai),
// which no registry here serves and whose server can't be reached. generateContent hands the prompt's
// image to tesseract (Debian's tesseract-ocr, English and Ukrainian data) and answers with its text.
// Like the real client, it fails without a network and when its server fails, with the real messages.
package com.google.ai.client.generativeai

import android.app.ActivityThread
import android.graphics.Bitmap
import android.net.ConnectivityManager
import com.google.ai.client.generativeai.type.Candidate
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.ImagePart
import com.google.ai.client.generativeai.type.TextPart
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class GenerativeModel(val modelName: String, val apiKey: String) {

    suspend fun generateContent(vararg prompt: Content): GenerateContentResponse = withContext(Dispatchers.IO) {
        val image = prompt.flatMap { it.parts }.filterIsInstance<ImagePart>().firstOrNull()?.image
            ?: throw IOException("The prompt holds no image")
        val network = ActivityThread.currentApplication()?.getSystemService(ConnectivityManager::class.java)
        if (network != null && network.activeNetwork == null) {
            throw IOException("Something unexpected happened.", UnknownHostException("Unable to resolve host \"generativelanguage.googleapis.com\""))
        }
        val text = recognize(image)
        GenerateContentResponse(listOf(Candidate(Content("model", listOf(TextPart(text))))))
    }

    private fun recognize(image: Bitmap): String {
        val png = File.createTempFile("page", ".png")
        try {
            png.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val process = ProcessBuilder("tesseract", png.path, "stdout", "-l", "eng+ukr")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start()
            val text = process.inputStream.bufferedReader().readText()
            if (process.waitFor() != 0) throw IOException("An internal error has occurred: tesseract failed")
            return text
        } finally {
            png.delete()
        }
    }
}
