package reader.fragments;

import reader.state.PageState;

/**
 * Stands in for Readium's R2EpubPageFragment (org.readium.r2.navigator.pager), reached only by the tree's
 * copies of Readium's pager: called members only.
 */
public class WebPageFragment extends app.reader.ui.HostedFragment {

    public void onInsetsChanged() {
    }

    public void applyState(PageState locator) {
    }
}
