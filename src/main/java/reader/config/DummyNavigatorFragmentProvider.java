/*
 * A zero-argument function object whose invoke builds an EpubNavigatorFragment over
 * DummyPublication.dummyPublication. The fragment opens at a locator with href "#" and XHTML media
 * type, uses reflowable layout, fresh preferences and configuration, and defaults whose every
 * value is null. It keeps no state, so each call returns a new fragment.
 */
package reader.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.readium.r2.navigator.DummyPublication;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.epub.EpubLayout;
import org.readium.r2.shared.util.UrlCompanion;
import org.readium.r2.shared.util.mediatype.MediaType;

public final class DummyNavigatorFragmentProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * This is the shared instance, and arity 0 matches Function0.
     */
    public static final DummyNavigatorFragmentProvider INSTANCE = new DummyNavigatorFragmentProvider(0);

    @Override
    public final Object invoke() {
        Publication publication = DummyPublication.dummyPublication;
        org.readium.r2.shared.util.AbstractUri href = UrlCompanion.invoke("#");
        i6.f_2.c(href);
        MediaType mediaType = MediaType.XHTML;
        Locator link = new Locator(href, mediaType, null, null, 28);
        EpubPreferences preferences = new EpubPreferences();
        EpubLayout layout = EpubLayout.REFLOWABLE;
        // The mask 1048575 is 0xFFFFF, which sets bits 0x1, 0x4000 and 0x8000, so columnCount,
        // scroll and spread fall back to null and every field is null.
        EpubDefaults defaults = new EpubDefaults(null, null, null, 1048575);
        EpubNavigatorConfiguration configuration = new EpubNavigatorConfiguration();
        return new EpubNavigatorFragment(publication, link, null, preferences, null, null, layout, defaults, configuration);
    }

    public DummyNavigatorFragmentProvider(int arity) {
        super(arity);
    }
}
