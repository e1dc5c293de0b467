/*
 * Pager adapter wrapper that shows its delegate's pages in mirrored order while the pager reports
 * reversed. Each position-bearing call maps p to count - p - 1, and every other call is forwarded
 * unchanged. The reversed flag and the delegate's count are read on every call, so a change in
 * either takes effect on the next call.
 */
package reader.fragments;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import pager.BasePagerAdapter;
import widget.ObserverRelay;

public final class ReversedPagerAdapter extends BasePagerAdapter {
    public final BasePagerAdapter delegate;
    public final ReversiblePager pager;

    public ReversedPagerAdapter(ReversiblePager pager, BasePagerAdapter delegate) {
        super();
        this.pager = pager;
        this.delegate = delegate;

        delegate.registerObserver(new ObserverRelay(this, 0));
    }

    /**
     * Static route to the base class notifyDataSetChanged, since the instance override forwards to
     * the delegate instead.
     */
    public static void notifySuperDataSetChanged(ReversedPagerAdapter adapter) {
        adapter.superNotifyDataSetChanged();
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        delegate.destroyItem(container, pager.isReversed()
                ? (delegate.getCount() - position) - 1 : position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        BasePagerAdapter innerAdapter = delegate;
        int n = innerAdapter.getItemPosition(object);
        // -1 and -2 are not mirrored: in reversed mode both come back as -2, and any other n
        // becomes count - n - 1.
        return pager.isReversed()
                ? (n != -1 && n != -2 ? innerAdapter.getCount() - n - 1 : -2) : n;
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(pager.isReversed()
                ? (delegate.getCount() - position) - 1 : position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return delegate
                .instantiateItem(container, pager.isReversed() ? (delegate.getCount() - position) - 1 : position);
    }


    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        delegate.notifyDataSetChanged();
    }

    /**
     * Observers are registered on the delegate, not on this wrapper's base class.
     */
    public void registerObserver(ObserverRelay observer) {
        delegate.registerObserver(observer);
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    public Parcelable saveState() {
        return delegate.saveState();
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate
                .setPrimaryItem(container, pager.isReversed() ? (delegate.getCount() - position) - 1 : position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    private void superNotifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
