/*
 * Runnable that holds an aspect-ratio layout and a pending flag; each run clears the flag.
 */
package ui;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class ResizeTask implements Runnable {
    public final AspectRatioFrameLayout layout;
    public boolean pending;

    public ResizeTask(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.layout = aspectRatioFrameLayout;
    }

    @Override
    public final void run() {
        this.pending = false;
        int y = AspectRatioFrameLayout.y;
        this.layout.getClass();
    }
}
