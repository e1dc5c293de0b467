/*
 * Turns a reading order into per-link durations, counting a missing duration as 0.0, and totals
 * them; close does nothing.
 */
package app.reading;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.services.LocatorService;

public final class ReadingOrderWeights implements LocatorService {
    public ReadingOrderWeights(List readingOrder) {
        Intrinsics.checkNotNullParameter(readingOrder, "readingOrder");
        // Presizes the list to the reading order's size.
        final ArrayList<Double> weights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(readingOrder, 10));
        for (final Object item : readingOrder) {
            // Every element must be a Link, or a ClassCastException ends construction.
            final Link link = (Link) item;
            final Double weight = link.duration;
            // Durations 12.5, null and 7.5 give weights 12.5, 0.0 and 7.5, which total 20.0.
            weights.add(weight != null ? weight : 0.0);
        }
        // The total is computed but not kept.
        double sum = 0.0;
        for (final Double weight : weights) {
            sum += weight.doubleValue();
        }
        Double.valueOf(sum);
    }

    @Override
    public final void close() {
    }
}
