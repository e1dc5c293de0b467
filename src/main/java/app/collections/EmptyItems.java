package app.collections;

import java.util.List;

/** kotlin.collections.EmptyList under the name its callers use. */
public final class EmptyItems {
    private EmptyItems() {
    }

    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
