package common;

/** WorkManager's Data log tag. */
public final class Constants {
    public static final String TAG = "WM-Data";

    private Constants() {
    }
}
