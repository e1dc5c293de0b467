package ui;

/** ExoPlayer UI's CaptionStyleCompat (nothing reads it here). */
public class CueStyle {
}
