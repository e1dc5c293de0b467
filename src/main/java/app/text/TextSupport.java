package app.text;

/** emoji2's EmojiCompat: the shared instance its helpers touch (null until configured). */
public final class TextSupport {
    public static Object instance;

    private TextSupport() {
    }
}
