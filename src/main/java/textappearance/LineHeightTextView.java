/*
 * Text view that applies a line height taken from the text appearance style. setTextAppearance
 * checks a theme flag, reads the appearance attributes, and lets resolveDimension pick a usable
 * dimension, following theme references. The line height changes only when a dimension is found.
 */
package textappearance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.util.AppUtils;

import res.Styleables;

import com.example.accessiblereader.R;

import widget.CompatTextView;

public final class LineHeightTextView extends CompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Returns the first non-negative dimension among the given attributes, following theme references.
    public static int resolveDimension(Context context, TypedArray typedArray, int... attrs) {
        // -1 means "not found". The loop stops at the first attribute giving zero or more, so
        // earlier attributes win. Example: if the first gives -1 and the second resolves to 24 px,
        // 24 is returned; if none is found, -1 is returned.
        int dimensionPixelSize = -1;
        for (int i = 0; i < attrs.length && dimensionPixelSize < 0; i++) {
            int attr = attrs[i];
            TypedValue typedValue = new TypedValue();
            // A TYPE_ATTRIBUTE value is a theme reference, so the referenced attribute is resolved
            // against the current theme.
            if (typedArray.getValue(attr, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray referenced = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = referenced.getDimensionPixelSize(0, -1);
                // Only the temporary array from the theme is recycled here; the caller keeps
                // ownership of typedArray.
                referenced.recycle();
            } else {
                dimensionPixelSize = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return dimensionPixelSize;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The line-height flag is read with true as its default.
        if (AppUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resId, Styleables.TEXT_APPEARANCE);
            // Indices 1 and 2 of the TEXT_APPEARANCE styleable are tried in that order. Theme
            // references resolve against the view's own context, not the passed one.
            int lineHeight = resolveDimension(getContext(), appearance, 1, 2);
            appearance.recycle();
            // A negative result leaves the current line height as it is.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
