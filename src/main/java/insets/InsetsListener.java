package insets;

import android.view.View;

/** androidx.core's OnApplyWindowInsetsListener, over InsetsSnapshot. */
public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
