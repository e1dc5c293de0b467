/*
 * A shared single-argument function whose behaviour is fixed by kind. Kind 0 maps a
 * PublicationServiceContext to a ReadingOrderWeights over its manifest's reading order. Any other
 * kind returns the negation of h.a_2.C applied to an AbstractUri.
 */
package app.reading;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import org.readium.r2.shared.util.AbstractUri;
import org.readium.r2.shared.publication.PublicationServiceContext;

/** Two single-argument functions, selected by {@code kind}. */
public final class ReadingMapper extends Lambda implements Function1 {

    public static final ReadingMapper MAP_TO_READING = new ReadingMapper(0);
    public static final ReadingMapper FILTER_NOT_SKIPPED = new ReadingMapper(1);

    public final int kind;

    public ReadingMapper(int kind) {
        // The 1 passed up is the function's arity.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                final PublicationServiceContext e = (PublicationServiceContext) p1;
                Intrinsics.checkNotNullParameter(e, "it");
                return new ReadingOrderWeights(e.manifest.readingOrder);
            }
            // Every kind except 0 lands here, not only 1.
            default: {
                final AbstractUri it = (AbstractUri) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return !h.a_2.C(it);
            }
        }
    }
}
