package ef;

/** Stands in for Readium's R2BasicWebView.Listener (org.readium.r2.navigator). */
public interface n_2 {
}
