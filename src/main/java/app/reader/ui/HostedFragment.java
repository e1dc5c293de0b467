package app.reader.ui;

import androidx.fragment.app.Fragment;

/** androidx.fragment's Fragment, with the menu-visibility flag the pager adapters toggle. */
public class HostedFragment extends Fragment {
    public boolean active;

    public void onActiveChanged(boolean active) {
        setMenuVisibility(active);
    }
}
