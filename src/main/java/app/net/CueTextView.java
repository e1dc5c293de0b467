package app.net;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** ExoPlayer UI's SubtitlePainter: one per cue a SubtitleView shows. */
public final class CueTextView {
    public final Context context;

    public CueTextView(Context context) {
        this.context = context;
    }

    /** Draws the cue's text at textSize, wrapped to the box and centred at its bottom. */
    public void draw(Object cue, float textSize, Canvas canvas, int left, int top, int right, int bottom) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        String text = String.valueOf(cue);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, right - left)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(left, Math.max(top, bottom - layout.getHeight()));
        layout.draw(canvas);
        canvas.restore();
    }
}
