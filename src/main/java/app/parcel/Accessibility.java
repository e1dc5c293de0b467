/*
 * Holds a publication's accessibility metadata as seven final references that are set once in the
 * constructor, and gets its Parcelable.Creator from the shared ParcelCreator.
 */
package app.parcel;

import android.os.Parcelable;

/** Readium Accessibility (inferred): conformance, certification, summary, modes, features, hazards */
public final class Accessibility {
    public static final Parcelable.Creator<Accessibility> CREATOR = new ParcelCreator(3);

    public final java.util.Set identifiers;
    public final model.Certification descriptor;
    public final String text;
    public final java.util.Set tags;
    public final java.util.Set flagSets;
    public final java.util.Set labels;
    public final java.util.Set keywords;

    /**
     * Stores each argument as given, with no copy and no null check, so a caller that later
     * changes one of the sets changes this object's view too.
     */
    public Accessibility(java.util.Set identifiers, model.Certification descriptor, String text, java.util.Set tags, java.util.Set flagSets, java.util.Set labels, java.util.Set keywords) {
        this.identifiers = identifiers;
        this.descriptor = descriptor;
        this.text = text;
        this.tags = tags;
        this.flagSets = flagSets;
        this.labels = labels;
        this.keywords = keywords;
    }
}
