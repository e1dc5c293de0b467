package r1;

import java.util.AbstractList;
import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

/** androidx.recyclerview.widget.AsyncListDiffer under its R8 name: f is the list the adapter currently shows. */
public final class f_2 {
    public final List<Object> f;

    public f_2(ListAdapter<Object, ?> adapter) {
        this.f = new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return adapter.getCurrentList().get(index);
            }

            @Override
            public int size() {
                return adapter.getCurrentList().size();
            }
        };
    }
}
