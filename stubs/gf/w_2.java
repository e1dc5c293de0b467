package gf;

import org.readium.r2.shared.util.AbstractUri;

/** Stands in for Readium's WebViewServer (f = its asset URL normaliser, j = normalizeAssetUrl). */
public final class w_2 {
    public final Assets f = new Assets();

    public static final class Assets {
        public AbstractUri j(AbstractUri url) {
            return url.normalize();
        }
    }
}
