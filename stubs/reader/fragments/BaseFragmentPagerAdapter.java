package reader.fragments;

import android.view.View;

import app.reader.ui.FragmentRegistry;
import app.reader.ui.HostedFragment;

import collection.LongMap;

import pager.BasePagerAdapter;

/** Stands in for Readium's R2FragmentPagerAdapter (org.readium.r2.navigator.pager): the fields its subclass reads. */
public abstract class BaseFragmentPagerAdapter extends BasePagerAdapter {
    public final FragmentRegistry fragmentManager;
    public final LongMap fragmentStates = new LongMap(10);
    public final LongMap activeFragments = new LongMap(10);
    public HostedFragment currentPrimary;

    public BaseFragmentPagerAdapter(FragmentRegistry fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((HostedFragment) object).getView() == view;
    }
}
