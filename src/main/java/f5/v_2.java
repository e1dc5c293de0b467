package f5;

/** Ktor's plugin registry key (the client attribute holding every installed plugin). */
public final class v_2 {
    public static final r5.a_2 a = new r5.a_2("ApplicationPluginRegistry");

    private v_2() {
    }
}
