package app.text;

import android.text.style.ReplacementSpan;

/** emoji2's EmojiSpan (whose constructor is package-private): a replacement span. */
public abstract class Marker extends ReplacementSpan {
}
