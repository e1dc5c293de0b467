package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** ExoPlayer UI's AspectRatioFrameLayout (not a dependency here): the static marker its resize task reads. */
public class AspectRatioFrameLayout extends FrameLayout {
    public static int y;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}
