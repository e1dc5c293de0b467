package org.readium.r2.shared.publication

import org.json.JSONObject

/**
 * Stands in for Readium's org.readium.r2.shared.publication.Locator: a position in the publication
 * (href of the reading-order item, its media type, title and locations), kept as Readium's JSON.
 */
data class Locator(
    val href: String,
    val type: String,
    val title: String? = null,
    val position: Int? = null,
    val progression: Double? = null,
) {
    /** Locator(href: Url, mediaType: MediaType), as the tree's Readium copies build it (title and locations left out). */
    constructor(href: org.readium.r2.shared.util.AbstractUri, mediaType: media.MediaType, title: String?, locations: Any?, mask: Int) :
        this(href.toString(), mediaType.string, title)

    fun toJSON(): JSONObject = JSONObject()
        .put("href", href)
        .put("type", type)
        .putOpt("title", title)
        .put("locations", JSONObject().putOpt("position", position).putOpt("progression", progression))

    companion object {
        @JvmStatic
        fun fromJSON(json: JSONObject?): Locator? {
            val href = json?.optString("href")?.takeIf { it.isNotEmpty() } ?: return null
            val locations = json.optJSONObject("locations")
            return Locator(
                href = href,
                type = json.optString("type"),
                title = if (json.isNull("title")) null else json.optString("title"),
                position = locations?.takeIf { it.has("position") }?.optInt("position"),
                progression = locations?.takeIf { it.has("progression") }?.optDouble("progression"),
            )
        }
    }
}
