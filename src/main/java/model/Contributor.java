/*
 * Groups two localized name maps, a text, a set of strings, an optional number and a list of
 * nodes, each stored as given at construction. The boxed Double lets the number be absent as null,
 * and parceling goes through the shared ParcelCreator.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Contributor (inferred): names, sort-as, identifier, roles, position, links */
public final class Contributor {
    public static final Parcelable.Creator<Contributor> CREATOR = new ParcelCreator(8);

    public final LocalizedString values;
    public final LocalizedString optionalValues;
    public final String text;
    public final java.util.Set strings;
    public final Double number;
    public final java.util.List nodes;

    public Contributor(LocalizedString values, LocalizedString optionalValues, String text, java.util.Set strings, Double number, java.util.List nodes) {
        this.values = values;
        this.optionalValues = optionalValues;
        this.text = text;
        this.strings = strings;
        this.number = number;
        this.nodes = nodes;
    }
}
