package reader.fragments;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import pager.BasePagerAdapter;

/** Stands in for Readium's R2RTLViewPager (org.readium.r2.navigator.pager): a ViewPager that may run right to left. */
public class ReversiblePager extends ViewPager {
    private boolean reversed;

    public ReversiblePager(Context context) {
        super(context);
    }

    public boolean isReversed() {
        return reversed;
    }

    public static BasePagerAdapter adapterForSelection(ReversiblePager pager) {
        return (BasePagerAdapter) pager.getAdapter();
    }

    public static BasePagerAdapter adapterForScroll(ReversiblePager pager) {
        return (BasePagerAdapter) pager.getAdapter();
    }
}
