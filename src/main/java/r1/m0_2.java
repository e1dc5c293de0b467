package r1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * androidx.recyclerview.widget.ListAdapter under its R8 name: c onBindViewHolder, d onCreateViewHolder
 * (given the RecyclerView), e submitList; the field d is its differ.
 */
public abstract class m0_2 extends ListAdapter<Object, v1_2> {
    public final f_2 d;

    public m0_2(v_2 diffCallback) {
        super(diffCallback);
        this.d = new f_2(this);
    }

    public abstract void c(v1_2 holder, int position);

    public abstract v1_2 d(RecyclerView parent);

    @Override
    public final void onBindViewHolder(v1_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final v1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }

    public final void e(List<?> list) {
        submitList((List<Object>) list);
    }
}
