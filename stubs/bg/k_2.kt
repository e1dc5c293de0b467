package bg

import android.content.ContentResolver
import fetch.RemoteAsset
import org.readium.r2.shared.util.ErrorInfo
import org.readium.r2.shared.util.AnyOption
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl

/**
 * Stands in for Readium's AssetRetriever (org.readium.r2.shared.util.asset): opens the asset at a
 * file URL as a ZIP container. Success is OptionSome(asset), failure OptionNone(error).
 */
class k_2(private val contentResolver: ContentResolver, private val httpClient: hg.d_2) {

    suspend fun b(url: WebUrl, hints: gg.l_2): AnyOption {
        val file = url.toFile() ?: return OptionNone(ErrorInfo("Unsupported URL: $url", null))
        return try {
            OptionSome(RemoteAsset(file))
        } catch (e: Exception) {
            OptionNone(ErrorInfo("Not a ZIP container: $file", null))
        }
    }
}
