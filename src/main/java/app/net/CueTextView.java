package app.net;

import android.content.Context;

/** ExoPlayer UI's SubtitlePainter: one per cue a SubtitleView shows. */
public final class CueTextView {
    public final Context context;

    public CueTextView(Context context) {
        this.context = context;
    }
}
