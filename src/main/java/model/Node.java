/*
 * Describes one linked item: a uri, media type, text, a set of strings, properties, two optional
 * integers, two optional doubles, a string list and two further lists. Every field is final and
 * set once, the lists are kept by reference, and parceling uses the shared ParcelCreator.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Link (inferred): href, media type, title, rels, properties, height, width, bitrate, duration, languages, alternates, children */
public final class Node {
    public static final Parcelable.Creator<Node> CREATOR = new ParcelCreator(12);

    public final Uri2 uri;
    public final media.MediaType mediaType;
    public final String text;
    public final java.util.Set strings;
    public final Properties attributes;
    /**
     * Boxed so that an absent value is null, not 0.
     */
    public final Integer firstInt;
    public final Integer secondInt;
    public final Double firstDouble;
    public final Double secondDouble;
    public final java.util.List<String> stringList;
    /**
     * Raw lists, so the type of their elements is not checked when the code compiles.
     */
    public final java.util.List nodes;
    public final java.util.List otherNodes;

    public Node(Uri2 uri, media.MediaType mediaType, String text, java.util.Set strings, Properties attributes, Integer firstInt, Integer secondInt, Double firstDouble, Double secondDouble, java.util.List<String> stringList, java.util.List nodes, java.util.List otherNodes) {
        this.uri = uri;
        this.mediaType = mediaType;
        this.text = text;
        this.strings = strings;
        this.attributes = attributes;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstDouble = firstDouble;
        this.secondDouble = secondDouble;
        this.stringList = stringList;
        this.nodes = nodes;
        this.otherNodes = otherNodes;
    }
}
