/*
 * Extends AppCompatTextView with only the three-argument constructor, so every instance is created
 * with an explicit default style attribute.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** AppCompat's AppCompatTextView. */
public class CompatTextView extends AppCompatTextView {
    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
