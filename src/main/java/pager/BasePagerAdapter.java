/*
 * Abstract adapter base whose registerObserver only forwards the ObserverRelay to
 * PagerAdapter.registerDataSetObserver.
 */
package pager;

import androidx.viewpager.widget.PagerAdapter;

import widget.ObserverRelay;

/** androidx.viewpager's PagerAdapter. */
public abstract class BasePagerAdapter extends PagerAdapter {
    public void registerObserver(ObserverRelay observer) {
        registerDataSetObserver(observer);
    }
}
