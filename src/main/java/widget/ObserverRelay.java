package widget;

import android.database.DataSetObserver;

import reader.fragments.ReversedPagerAdapter;

/** A DataSetObserver relay; kind 0 passes a change on to a reversed pager adapter's own observers. */
public final class ObserverRelay extends DataSetObserver {
    private final Object target;
    private final int kind;

    public ObserverRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        ReversedPagerAdapter.notifySuperDataSetChanged((ReversedPagerAdapter) target);
    }
}
