package t8;

/** kotlin-reflect NotNullLazyValue. */
public class s_2 {
}
