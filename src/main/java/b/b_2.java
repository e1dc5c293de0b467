package b;

/** androidx.activity's BackEventCompat (a final class); only a parameter type here. */
public final class b_2 {
}
