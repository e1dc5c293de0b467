/*
 * Holds one string value. Its parcel creator is the shared ParcelCreator, built with a number that
 * differs from every other model class here.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.Profile (inferred): a string value */
public final class AccessibilityProfile {
    public static final Parcelable.Creator<AccessibilityProfile> CREATOR = new ParcelCreator(7);

    public final String value;

    public AccessibilityProfile(String value) {
        this.value = value;
    }
}
