package i7;

/** kotlin-reflect's value parameter of a given index (A the index). */
public class a1_2 implements f7.g1_2 {
    public int A;
}
