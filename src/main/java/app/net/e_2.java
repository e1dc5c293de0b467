package app.net;

/** emoji2's bundled FlatBuffers Utf8: its shared default instance (b). */
public final class e_2 {
    public static e_2 b;
}
