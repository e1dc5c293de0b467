/*
 * Draws subtitle cues straight onto the canvas. setCues stores the cues and text size settings and
 * grows a pool of cue views to match. dispatchDraw computes one text size from the padded area and
 * draws each cue with the pooled view at the same index. setCues only adds views, so the pool
 * stays at the largest count it has reached.
 */
package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import app.net.CueTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubtitleView extends View implements CueRenderer {
    public final ArrayList cueViews = new ArrayList<>();
    public List cues;
    public int textSizeType;
    public float textSizeFraction;

    public SubtitleView(Context context) {
        super(context, null);
        this.cues = Collections.emptyList();
        this.textSizeType = 0;
        // By default the text size is 0.0533 of the content height (text size type 0).
        this.textSizeFraction = 0.0533F;
    }

    @Override
    public void setCues(List cues, CueStyle style, float textSizeFraction, int textSizeType, float fraction) {
        this.cues = cues;
        this.textSizeFraction = textSizeFraction;
        this.textSizeType = textSizeType;
        // Example: with 2 pooled views and 5 cues, three views are added, then invalidate
        // schedules a redraw. With more views than cues, none are added or removed.
        while (true) {
            ArrayList cueViews = this.cueViews;
            if (cueViews.size() >= cues.size()) {
                invalidate();
                return;
            }
            cueViews.add(new CueTextView(getContext()));
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        List list = this.cues;
        if (list.isEmpty()) {
            return;
        }
        int height = getHeight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = height - getPaddingBottom();
        // Nothing is drawn when the padding leaves no positive width or height.
        if (bottom <= top || right <= left) {
            return;
        }
        int contentHeight = bottom - top;
        int textSizeType = this.textSizeType;
        float textSize = this.textSizeFraction;
        // Type 0 scales by the content height, type 1 by the view height, type 2 keeps the value as is.
        if (textSize != -Float.MAX_VALUE) {
            if (textSizeType == 0) {
                textSize *= contentHeight;
            } else if (textSizeType == 1) {
                textSize *= height;
            } else if (textSizeType != 2) {
                textSize = -Float.MAX_VALUE;
            }
        } else {
            textSize = -Float.MAX_VALUE;
        }
        if (textSize <= 0.0f) {
            return;
        }
        // Cue i is drawn by pooled view i, which setCues made sure exists for each cue it stored.
        for (int i = 0; i < list.size(); i++) {
            ((CueTextView) this.cueViews.get(i)).draw(list.get(i), textSize, canvas, left, top, right, bottom);
        }
    }
}
