package r1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx.recyclerview.widget.RecyclerView.Adapter under its R8 names: a() getItemCount, c() onBindViewHolder,
 * d() onCreateViewHolder, field a its observers (b() notifyChanged).
 */
public abstract class v0_2 extends RecyclerView.Adapter<v1_2> {
    public final Observers a = new Observers();

    public abstract int a();

    public abstract void c(v1_2 holder, int position);

    public abstract v1_2 d(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(v1_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final v1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }

    /** The adapter's observable. */
    public final class Observers {
        public void b() {
            notifyDataSetChanged();
        }
    }
}
