package app.parcel;

import android.os.Parcelable;

/** Readium Accessibility (inferred): conformance, certification, summary, modes, features, hazards */
public final class Profile {
    public static final Parcelable.Creator<Profile> CREATOR = new ParcelCreator(3);

    public final java.util.Set identifiers;
    public final model.Descriptor descriptor;
    public final String text;
    public final java.util.Set tags;
    public final java.util.Set flagSets;
    public final java.util.Set labels;
    public final java.util.Set keywords;

    public Profile(java.util.Set identifiers, model.Descriptor descriptor, String text, java.util.Set tags, java.util.Set flagSets, java.util.Set labels, java.util.Set keywords) {
        this.identifiers = identifiers;
        this.descriptor = descriptor;
        this.text = text;
        this.tags = tags;
        this.flagSets = flagSets;
        this.labels = labels;
        this.keywords = keywords;
    }
}
