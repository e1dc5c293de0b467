package m5;

/** Ktor Headers. */
public interface n_2 extends r5.n_2 {
}
