package builders;

import java.util.ArrayList;
import java.util.List;

/** A configuration that collects items in a list (the int is the Kotlin default-argument mask). */
public final class ListBuilder {
    public final List items = new ArrayList();

    public ListBuilder(int mask) {
    }
}
