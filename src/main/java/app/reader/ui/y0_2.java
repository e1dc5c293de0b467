package app.reader.ui;

/** androidx.fragment's FragmentManager: its host (v). */
public class y0_2 {
    public i0_2 v;
}
