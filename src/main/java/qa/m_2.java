package qa;

import java.util.logging.Logger;

/** okio's JvmOkio: its logger (a). */
public final class m_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");

    private m_2() {
    }
}
