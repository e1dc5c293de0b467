/*
 * Looks up a package's signing signatures through emoji2's config helper; kind is only stored
 * here, and nothing in this class reads it.
 */
package app.net

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.emoji2.text.DefaultEmojiCompatConfig

/** emoji2's DefaultEmojiCompatConfigHelper (the kind picks the API level's variant). */
open class ApiHelper(@JvmField val kind: Int) {
    private val helper = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()

    /**
     * Open, so a subclass can supply its own lookup in place of the helper's.
     */
    open fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        helper.getSigningSignatures(packageManager, packageName)
}
