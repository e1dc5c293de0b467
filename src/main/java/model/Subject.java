/*
 * Immutable record of two localized strings, two plain strings and a raw list, with a static
 * ParcelCreator; the constructor stores each argument as passed, with no checks.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Subject (inferred): localized name, sort-as, code, scheme, links */
public final class Subject {
    public static final Parcelable.Creator<Subject> CREATOR = new ParcelCreator(23);

    public final LocalizedString values;
    public final LocalizedString optionalValues;
    public final String firstText;
    public final String secondText;
    /**
     * The list is raw and its reference is kept as given, so its element type is up to the caller.
     */
    public final java.util.List nodes;

    public Subject(LocalizedString values, LocalizedString optionalValues, String firstText, String secondText, java.util.List nodes) {
        this.values = values;
        this.optionalValues = optionalValues;
        this.firstText = firstText;
        this.secondText = secondText;
        this.nodes = nodes;
    }
}
