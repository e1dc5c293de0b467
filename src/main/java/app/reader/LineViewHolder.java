/*
 * Holds the row view inflated by LineAdapter and keeps its tvLine TextView, so each bind reuses it
 * without another lookup.
 */
package app.reader;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.example.accessiblereader.R;

public final class LineViewHolder extends r1.v1_2 {
    public final TextView lineText;

    public LineViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvLine);
        // Construction fails at once if the layout has no tvLine view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.lineText = (TextView) findViewById;
    }
}
