/*
 * WindowInsetsCompat subtype used by InsetsListener.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core's WindowInsetsCompat. */
public class InsetsSnapshot extends WindowInsetsCompat {
    public InsetsSnapshot(WindowInsetsCompat insets) {
        // Copies the given insets.
        super(insets);
    }
}
