package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Subject (inferred): localized name, sort-as, code, scheme, links */
public final class Section {
    public static final Parcelable.Creator<Section> CREATOR = new ParcelCreator(23);

    public final ValueMap values;
    public final ValueMap optionalValues;
    public final String firstText;
    public final String secondText;
    public final java.util.List nodes;

    public Section(ValueMap values, ValueMap optionalValues, String firstText, String secondText, java.util.List nodes) {
        this.values = values;
        this.optionalValues = optionalValues;
        this.firstText = firstText;
        this.secondText = secondText;
        this.nodes = nodes;
    }
}
