package org.readium.r2.shared.util.asset

import android.content.ContentResolver
import fetch.RemoteAsset
import org.readium.r2.shared.util.ErrorInfo
import org.readium.r2.shared.util.AnyOption
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl
import org.readium.r2.shared.util.http.DefaultHttpClient
import org.readium.r2.shared.util.format.FormatHints

/**
 * Stands in for Readium's AssetRetriever (org.readium.r2.shared.util.asset): opens the asset at a
 * file URL as a ZIP container. Success is OptionSome(asset), failure OptionNone(error).
 */
class AssetRetriever(private val contentResolver: ContentResolver, private val httpClient: DefaultHttpClient) {

    suspend fun retrieve(url: WebUrl, hints: FormatHints): AnyOption {
        val file = url.toFile() ?: return OptionNone(ErrorInfo("Unsupported URL: $url", null))
        return try {
            OptionSome(RemoteAsset(file))
        } catch (e: Exception) {
            OptionNone(ErrorInfo("Not a ZIP container: $file", null))
        }
    }
}
