package ff;

import android.graphics.PointF;

/** Stands in for Readium's R2BasicWebView.Listener with onTap (e). */
public interface h_2 extends ef.n_2 {
    void e(PointF point);
}
