package ha;

/** An HTTP client call of an unidentified library: d cancels it. */
public interface j_2 {
    void d();
}
