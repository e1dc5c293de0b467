package ai.response

import android.util.Log
import com.google.ai.client.generativeai.type.FunctionCallPart
import com.google.ai.client.generativeai.type.FunctionResponsePart
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.CodeExecutionResultPart
import com.google.ai.client.generativeai.type.ExecutableCodePart
import com.google.ai.client.generativeai.type.TextPart

/**
 * Reads only the first candidate. kind selects the result: 0 gives the first FunctionCallPart, 1
 * gives all FunctionCallParts, 2 gives the first FunctionResponsePart, and any other value gives
 * text joined from TextPart, ExecutableCodePart and CodeExecutionResultPart parts. With no
 * candidate, kind 1 gives an empty list and the others null.
 */
internal class CandidatePartQuery(
    private val response: GenerateContentResponse,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // No candidates yields null with a warning rather than an exception.
                if (response.candidates.isEmpty()) {
                    Log.w("GenerateContentResponse", "No candidates were found, but was asked to get a candidate.")
                    return null
                }
                val parts = response.candidates.first().content.parts
                val partType = FunctionCallPart::class
                val partsOfT = parts.filterIsInstance<FunctionCallPart>()
                val otherParts = parts.filterNot { it is FunctionCallPart }

                // Generate human-friendly label for partType for logging purposes
                val partTypeLabel = partType.simpleName ?: "of the part type you asked for"

                // Null when no part of the type exists. The warning fires only if the candidate
                // held other parts.
                if (partsOfT.isEmpty()) {
                    if (otherParts.isNotEmpty()) {
                        Log.w("GenerateContentResponse", "We didn't find any $partTypeLabel, but we did find other part types. Did you ask for the right type?")
                    }
                    return null
                }

                // Extra matches or mixed part types are logged, never rejected. The first match is
                // always returned.
                if (partsOfT.size > 1) {
                    Log.w("GenerateContentResponse", "Multiple $partTypeLabel were found, returning the first one.")
                } else if (otherParts.isNotEmpty()) {
                    Log.w("GenerateContentResponse", "Returning the only $partTypeLabel found, but other part types were present as well.")
                }
                return partsOfT.first()
            }
            // Every FunctionCallPart in order, possibly an empty list.
            1 -> {
                response.candidates.firstOrNull()?.content?.parts.orEmpty().filterIsInstance<FunctionCallPart>()
            }
            // Same rules as kind 0, applied to FunctionResponsePart.
            2 -> {
                if (response.candidates.isEmpty()) {
                    Log.w("GenerateContentResponse", "No candidates were found, but was asked to get a candidate.")
                    return null
                }
                val parts = response.candidates.first().content.parts
                val partType = FunctionResponsePart::class
                val partsOfT = parts.filterIsInstance<FunctionResponsePart>()
                val otherParts = parts.filterNot { it is FunctionResponsePart }

                // Generate human-friendly label for partType for logging purposes
                val partTypeLabel = partType.simpleName ?: "of the part type you asked for"

                if (partsOfT.isEmpty()) {
                    if (otherParts.isNotEmpty()) {
                        Log.w("GenerateContentResponse", "We didn't find any $partTypeLabel, but we did find other part types. Did you ask for the right type?")
                    }
                    return null
                }

                if (partsOfT.size > 1) {
                    Log.w("GenerateContentResponse", "Multiple $partTypeLabel were found, returning the first one.")
                } else if (otherParts.isNotEmpty()) {
                    Log.w("GenerateContentResponse", "Returning the only $partTypeLabel found, but other part types were present as well.")
                }
                return partsOfT.first()
            }
            else -> {
                if (response.candidates.isEmpty()) {
                    Log.w("GenerateContentResponse", "No candidates were found, but was asked to get a candidate.")
                    return null
                }
                // Parts of other types are dropped and the rest keep their order. For example, two
                // parts mapped by PartText.toText to "a" and "b" give "a b".
                val parts = response.candidates.first()
                    .content
                    .parts
                    .filter { it is TextPart || it is ExecutableCodePart || it is CodeExecutionResultPart }
                // Return all default parts in the candidate, in order
                parts.joinToString(separator = " ", transform = PartText.toText)
            }
        }
    }
}
