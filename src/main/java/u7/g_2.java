package u7;

/** kotlin-reflect JavaClass. */
public interface g_2 extends l7.w_2 {
}
