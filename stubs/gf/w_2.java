package gf;

import org.readium.r2.shared.util.z_2;

/** Stands in for Readium's WebViewServer (f = its asset URL normaliser, j = normalizeAssetUrl). */
public final class w_2 {
    public final Assets f = new Assets();

    public static final class Assets {
        public z_2 j(z_2 url) {
            return (z_2) url.normalize();
        }
    }
}
