package v8;

/** kotlin-reflect's no-op visitor callbacks (l = visit an element, h = visit end). */
public interface c_2 {
    void l(int index, Object value);

    void h();
}
