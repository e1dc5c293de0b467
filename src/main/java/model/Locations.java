/*
 * Holds a list of strings, two optional doubles, an optional integer and a map, each stored by
 * reference as passed. The boxed types let any number be null when absent, and parceling goes
 * through the shared ParcelCreator.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Locator.Locations (inferred): fragments, progression, position, total progression, other */
public final class Locations {
    public static final Parcelable.Creator<Locations> CREATOR = new ParcelCreator(16);

    public final java.util.List<String> strings;
    public final Double firstDouble;
    public final Integer integer;
    public final Double secondDouble;
    public final java.util.Map json;

    public Locations(java.util.List<String> strings, Double firstDouble, Integer integer, Double secondDouble, java.util.Map json) {
        this.strings = strings;
        this.firstDouble = firstDouble;
        this.integer = integer;
        this.secondDouble = secondDouble;
        this.json = json;
    }
}
