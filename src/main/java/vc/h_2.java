package vc;

/** An R8-outlined string concatenation (b = a + i + b + j). */
public final class h_2 {
    private h_2() {
    }

    public static String b(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
