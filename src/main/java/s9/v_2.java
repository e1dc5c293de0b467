package s9;

import java.util.LinkedHashSet;
import java.util.Set;

/** kotlinx-datetime's format builder state: c = its boolean sign fields (q9.c1_2). */
public final class v_2 {
    public final Set c = new LinkedHashSet();
}
