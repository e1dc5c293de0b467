/*
 * Fragment pager adapter over a fixed list. On restore, it rebuilds the inherited id-to-fragment
 * and id-to-state maps from a Bundle, then replays pending page states onto matching web page
 * fragments. setPrimaryItem moves the active flag from the previous primary fragment to the new
 * one and notifies both of them. activeFragments, fragmentStates, fragmentManager and
 * currentPrimary are inherited from the base adapter.
 */
package reader.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import app.reader.ui.FragmentRegistry;
import app.reader.ui.HostedFragment;
import app.reader.ui.StoredFragmentState;

import collection.LongMap;

import reader.config.NavigatorConfig;
import reader.state.PageState;

import kotlin.text.StringsKt;

import util.BundleHelper;

import java.util.List;

public final class ReaderPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * Pager items.
     */
    public final List fragments;

    public NavigatorConfig config;

    /**
     * Page states applied to the matching fragments after a restore.
     */
    public final LongMap savedStates;

    /**
     * The object most recently passed to setPrimaryItem that differed from the one before; it is
     * tracked apart from the inherited currentPrimary.
     */
    public HostedFragment primaryFragment;

    public ReaderPagerAdapter(FragmentRegistry fm, List fragments) {
        super(fm);
        this.fragments = fragments;
        // Starts empty; restoreState consumes its entries and then clears it.
        savedStates = new LongMap(0);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        LongMap fragmentsById = activeFragments;
        // A null state skips the rebuild, but pending saved states are still applied to whatever
        // fragments are already mapped.
        if (state != null) {

            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            // The "states" array lists ids, and each id's StoredFragmentState is stored under the
            // id's decimal string, so id 7 is found under "7".
            long[] ids = bundle.getLongArray("states");
            final LongMap states = fragmentStates;
            // Both maps are cleared before refilling, so entries that are absent from the bundle
            // do not survive.
            states.clear();
            fragmentsById.clear();
            if (ids != null) {
                for (final long id : ids) {
                    final StoredFragmentState fss = (StoredFragmentState) BundleHelper.getParcelable(
                            bundle, String.valueOf(id), StoredFragmentState.class);
                    if (fss != null) {
                        states.put(id, fss);
                    }
                }
            }
            for (final String key : bundle.keySet()) {
                // Keys beginning with "f" hold a fragment's unique id string, and the rest of the
                // key is the numeric id, so "f3" maps to id 3.
                if (StringsKt.startsWith(key, "f", false)) {
                    final FragmentRegistry fm = fragmentManager;
                    final String string = bundle.getString(key);
                    final HostedFragment fragment;
                    if (string == null) {
                        fragment = null;
                    } else {
                        fragment = fm.store.findByKey(string);
                        if (fragment == null) {
                            fm.reportError(new IllegalStateException("Fragment no longer exists for key " + key + ": unique id " + string));
                            // throw null raises a NullPointerException once the missing fragment
                            // has been reported, which aborts the restore.
                            throw null;
                        }
                    }
                    if (fragment != null) {
                        // Restored fragments start inactive; setPrimaryItem later marks the
                        // primary one active.
                        if (fragment.active) {
                            fragment.active = false;
                        }
                        String s = key.substring(1);
                        fragmentsById.put(Long.parseLong(s), fragment);
                    }
                }
            }
        }

        LongMap savedStates = this.savedStates;
        int size = savedStates.size();
        for (int i = 0; i < size; i++) {
            long id2 = savedStates.keyAt(i);
            PageState savedState = (PageState) savedStates.valueAt(i);
            Object item = fragmentsById.get(id2);
            WebPageFragment page;
            if (item instanceof WebPageFragment) {
                page = (WebPageFragment) item;
            } else {
                page = null;
            }
            if (page != null) {
                page.applyState(savedState);
            }
        }
        // Clearing makes each pending state apply at most once, and states whose id maps to no web
        // page fragment are discarded.
        savedStates.clear();
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (primaryFragment != object) {
            this.primaryFragment = (HostedFragment) object;
            LongMap fragmentsById = activeFragments;
            HostedFragment next = (HostedFragment) fragmentsById.get(position + 1);
            HostedFragment previous = (HostedFragment) fragmentsById.get(position - 1);

        }
        // When the primary changes, the old fragment is deactivated before the new one is
        // activated, and both receive onActiveChanged; passing the current primary again does
        // nothing.
        HostedFragment next = (HostedFragment) object;
        HostedFragment prev = this.currentPrimary;
        if (next != prev) {
            if (prev != null) {
                HostedFragment prevFragment = prev;
                if (prevFragment.active) {
                    prevFragment.active = false;
                }
                prevFragment.onActiveChanged(false);
            }
            if (!next.active) {
                next.active = true;

            }
            next.onActiveChanged(true);
            this.currentPrimary = next;
        }
    }

}
