package app.collections;

import java.util.List;

/** kotlin.collections.EmptyList under the name the decompiled code uses. */
public final class EmptyItems {
    private EmptyItems() {
    }

    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
