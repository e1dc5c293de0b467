package emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.net.ApiHelper

/** emoji2's DefaultEmojiCompatConfigHelper_API19. */
class Api19Helper(kind: Int) : ApiHelper(kind)

/** emoji2's DefaultEmojiCompatConfigHelper_API28. */
class Api28Helper(kind: Int) : ApiHelper(kind)

/** emoji2's FontRequestMetadataLoader: the font request it loads from. */
class EmojiFontLoader(val context: Context, val request: FontRequest)

/** emoji2's FontRequestEmojiCompatConfig over the loader's request. */
class EmojiFontConfig(loader: EmojiFontLoader) : FontRequestEmojiCompatConfig(loader.context, loader.request)
