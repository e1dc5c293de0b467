/*
 * Page listener wrapper that converts positions into mirrored order when the outer pager is
 * reversed and has an adapter. Otherwise it passes every event to the delegate unchanged.
 */
package reader.fragments;

import pager.BasePagerAdapter;
import pager.PageChangeListener;

public final class ReversedPageChangeListener implements PageChangeListener {
    public final ReversiblePager outer;
    public final PageChangeListener delegate;



    public ReversedPageChangeListener(ReversiblePager outer, PageChangeListener delegate) {
        this.outer = outer;
        this.delegate = delegate;
    }




    @Override
    public void onScrollStateChanged(int state) {
        delegate.onScrollStateChanged(state);
    }

    @Override
    public void onPageSelected(int position) {
        BasePagerAdapter adapter = ReversiblePager.adapterForSelection(outer);
        // Mirrors the index, so with 5 pages a selected page 0 is reported as 4.
        delegate.onPageSelected(outer.isReversed() && adapter != null
                ? (adapter.getCount() - position) - 1 : position);
    }

    @Override
    public void onPageScrolled(int position, int positionOffsetPixels,
                  float positionOffset) {


        int width = outer.getWidth();
        BasePagerAdapter adapter = ReversiblePager.adapterForScroll(outer);

        if (outer.isReversed() && adapter != null) {
            int n = adapter.getCount();

            float f = (float) width;
            // remaining starts at the unused part of the current page plus the scrolled pixels.
            // With width 1000, five full-width pages, position 2 and 300 pixels, remaining begins
            // at 300, and the loop steps to position 3 with remaining at -700. The delegate then
            // receives position 1, 700 pixels and an offset of 0.7; with 0 pixels the loop never
            // runs.
            int remaining = (int) ((1.0F - adapter.getPageWidth(position))
                    * f) + positionOffsetPixels;
            // advance past the pages covered by the scroll offset
            for (; position < n && remaining > 0;
                 ++position, remaining -= (int) (adapter.getPageWidth(position) * f)) {
            }

            position = n - position - 1;
            positionOffsetPixels = -remaining;
            positionOffset = (float) positionOffsetPixels / (f * adapter.getPageWidth(position));
        }

        delegate.onPageScrolled(position, positionOffsetPixels, positionOffset);
    }


}
