package z7;

/** kotlin-reflect BinaryVersion read from a stream (its numbers). */
public final class a_2 {
    public final int[] numbers;

    public a_2(int[] numbers) {
        this.numbers = numbers;
    }
}
