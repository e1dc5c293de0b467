package b;

import androidx.activity.BackEventCompat;

/** androidx.activity's BackEventCompat (a final class), held as it is. */
public final class b_2 {
    public final BackEventCompat event;

    public b_2(BackEventCompat event) {
        this.event = event;
    }
}
