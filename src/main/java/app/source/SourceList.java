package app.source;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin-reflect's SmartList, with its size readable as a field. */
public final class SourceList extends ArrayList<Object> {
    public int size;

    @Override
    public boolean add(Object element) {
        size++;
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        size += elements.size();
        return super.addAll(elements);
    }
}
