/*
 * Saved-state base whose protected constructor only passes the parent's Parcelable state up to
 * AbsSavedState.
 */
package pager;

import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** androidx.customview's AbsSavedState. */
public class PagerState extends AbsSavedState {
    protected PagerState(Parcelable superState) {
        super(superState);
    }
}
