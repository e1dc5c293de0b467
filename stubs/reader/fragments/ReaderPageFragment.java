package reader.fragments;

/** Stands in for Readium's R2FXLPageFragment (org.readium.r2.navigator.pager): called members only. */
public class ReaderPageFragment extends app.reader.ui.HostedFragment {
    public static int classMarker;
}
