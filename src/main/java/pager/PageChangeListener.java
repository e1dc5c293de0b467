/*
 * Callback contract with three methods: one for scroll state changes, one for page selection and
 * one for scrolling in progress.
 */
package pager;

/** androidx.viewpager's ViewPager.OnPageChangeListener. */
public interface PageChangeListener {
    void onScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, int positionOffsetPixels, float positionOffset);
}
