package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium ReadingProgression (inferred) */
public enum DocumentType {
    LTR, RTL, TTB, BTT, AUTO;

    public static final Parcelable.Creator<DocumentType> CREATOR = new ParcelCreator(22);
}
