package callbacks;

/** emoji2's EmojiCompat.InitCallback: told whether loading succeeded. */
public interface OnStateCallback {
    void onSuccess();

    void onFailure();
}
