/*
 * Wraps an ArrayList as items, keeping the same list rather than a copy.
 */
package routing;

import java.util.ArrayList;
import java.util.List;

public final class ResultList {
    public final List items;

    public ResultList(ArrayList arrayList) {
        this.items = arrayList;
    }
}
