/*
 * Holds only style types: unlike Readium's Decoration, this one has a private constructor and no
 * id, locator or style, and its Style is a class of fields, not an interface.
 */
package org.readium.r2.navigator;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Readium's Decoration (org.readium.r2.navigator): its Style and Style.Highlight. */
public final class Decoration {
    private Decoration() {
    }

    /** Stands in for Readium's Decoration.Style (tint colour, highlight or underline, alpha, line weight, class name). */
    public static final class Style {
        public final int color;
        public final boolean isHighlight;
        public final double alpha;
        public final int lineWeight;
        public final String className;

        public Style(int color, boolean isHighlight, double alpha, int lineWeight, String className) {
            this.color = color;
            this.isHighlight = isHighlight;
            this.alpha = alpha;
            this.lineWeight = lineWeight;
            this.className = className;
        }

        /** Stands in for Readium's Decoration.Style.Highlight (a parcelable tint). */
        public static final class Highlight implements Parcelable {
            public final int tint;

            public Highlight(int tint) {
                this.tint = tint;
            }

            public static final Parcelable.Creator<Highlight> CREATOR = new Parcelable.Creator<Highlight>() {
                @Override
                public Highlight createFromParcel(Parcel parcel) {
                    return new Highlight(parcel.readInt());
                }

                @Override
                public Highlight[] newArray(int size) {
                    return new Highlight[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(tint);
            }
        }
    }
}
