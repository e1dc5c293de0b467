package c8;

/** kotlin-reflect JvmMetadataVersion (g = INSTANCE). */
public final class g_2 {
    public static final g_2 g = new g_2();
}
