/*
 * Long-click listener whose kind chooses the result: 0 returns false and leaves the long click
 * unhandled, and any other value returns true.
 */
package reader.fragments;

import android.view.View;

public final class ViewLongClickListener implements View.OnLongClickListener {

    public final int kind;

    public ViewLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View it) {
        switch (kind) {
            case 0: {
                return false;
            }

            default: {
                // consume the long click
                return true;
            }

        }
    }
}
