package app.reader.ui;

/** R8-merged exception: Fragment.InstantiationException (message, cause), and a when-branch mismatch (int). */
public class c0_2 extends RuntimeException {

    public c0_2(String message, Exception cause) {
        super(message, cause);
    }

    public c0_2(int kind) {
        super();
    }
}
