// Stand-in for the content types of Google's generative-AI Android client
// (com.google.ai.client.generativeai.type): prompts, their parts and the model's answer.
package com.google.ai.client.generativeai.type

import ai.response.CandidatePartQuery
import android.graphics.Bitmap

interface Part

open class TextPart(val text: String) : Part

open class ImagePart(val image: Bitmap) : Part

class FunctionCallPart(val name: String, val args: Map<String, String?>) : Part

class FunctionResponsePart(val name: String, val response: String) : Part

class ExecutableCodePart(val language: String, val code: String) : Part

class CodeExecutionResultPart(val outcome: String, val output: String) : Part

class Content(val role: String?, val parts: List<Part>) {
    open class Builder {
        @JvmField var role: String? = "user"
        @JvmField var parts: MutableList<Part> = arrayListOf()

        fun build() = Content(role, parts)
    }
}

class Candidate(val content: Content)

class GenerateContentResponse(val candidates: List<Candidate>) {
    /** The answer's text parts joined (the SDK's lazy text getter; c its R8 name). */
    @JvmField val c: Lazy<Any?> = lazy(CandidatePartQuery(this, 3))
    val text: String? get() = c.value as String?
}
