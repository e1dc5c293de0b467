/*
 * Abstract base for an animation step run on a container view group during a back transition.
 * Subclasses supply the start and complete steps, while the commit and back-progress hooks default
 * to doing nothing. The two public flags record how far the step has run.
 */
package app.reader.ui;

import android.view.ViewGroup;

public abstract class BackTransitionOp {
    public boolean completed;
    public boolean started;

    public abstract void startAnimation(ViewGroup container);

    public abstract void completeAnimation(ViewGroup container);

    public void onCommit(ViewGroup container) {
    }

    public void onBackProgressed(androidx.activity.BackEventCompat backEvent, ViewGroup container) {
        i6.f_2.f(backEvent, "backEvent");
        i6.f_2.f(container, "container");
    }

    /**
     * True only for instances of AnimationEffect and its subclasses.
     */
    public boolean isSpecialEffect() {
        return this instanceof AnimationEffect;
    }
}
