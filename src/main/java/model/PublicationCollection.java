/*
 * Holds a map, a list and a map of grouped entries, each stored by reference without copying, so
 * the caller's later changes stay visible. Parceling goes through the shared ParcelCreator.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium PublicationCollection (inferred): metadata, links, subcollections */
public final class PublicationCollection {
    public static final Parcelable.Creator<PublicationCollection> CREATOR = new ParcelCreator(21);

    public final java.util.Map json;
    public final java.util.List nodes;
    public final java.util.Map groupMap;

    public PublicationCollection(java.util.Map json, java.util.List nodes, java.util.Map groupMap) {
        this.json = json;
        this.nodes = nodes;
        this.groupMap = groupMap;
    }
}
