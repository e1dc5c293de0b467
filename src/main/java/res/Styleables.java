package res;

import com.example.accessiblereader.R;

/** Material's R.styleable arrays the library copies read. */
public final class Styleables {
    private Styleables() {
    }

    /** Material's MaterialTextAppearance: android:letterSpacing, android:lineHeight, lineHeight. */
    public static final int[] TEXT_APPEARANCE = R.styleable.MaterialTextAppearance;
}
