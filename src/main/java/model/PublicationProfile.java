/*
 * Immutable holder of one string value, paired with a static ParcelCreator built from its own
 * numeric code.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Publication.Profile (inferred): a string value */
public final class PublicationProfile {
    public static final Parcelable.Creator<PublicationProfile> CREATOR = new ParcelCreator(20);

    public final String value;

    public PublicationProfile(String value) {
        this.value = value;
    }
}
