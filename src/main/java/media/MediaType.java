/*
 * Holds a media type string and parses it leniently. It compares on type and subtype only,
 * ignoring parameters and case, and is rebuilt from a parcel by reading back that one string.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

/** Readium MediaType: a media type string (type/subtype; parameters). */
public class MediaType {
    public static final Parcelable.Creator<MediaType> CREATOR = new Parcelable.Creator<MediaType>() {
        @Override
        public MediaType createFromParcel(Parcel parcel) {
            // Only one string is read, so the parcel must hold exactly that string at this
            // position.
            return new MediaType(parcel.readString());
        }

        @Override
        public MediaType[] newArray(int size) {
            return new MediaType[size];
        }
    };

    public final String string;

    public MediaType(String string) {
        this.string = string;
    }

    public static final MediaType BINARY = new MediaType("application/octet-stream");

    /** Null when the string is no type/subtype. */
    public static MediaType parse(String string) {
        // Only checks for a slash after the first character: "text/html" and even "text/" pass,
        // while "/html" and "html" give null.
        return string != null && string.indexOf('/') > 0 ? new MediaType(string) : null;
    }

    /** Same type and subtype, parameters aside. */
    public boolean matches(MediaType other) {
        // Example: "text/html; charset=utf-8" matches "TEXT/HTML", since both reduce to text/html.
        return other != null && base(string).equalsIgnoreCase(base(other.string));
    }

    private static String base(String string) {
        int end = string.indexOf(';');
        // Cuts at the first semicolon, then trims; with no semicolon the whole string is trimmed.
        return (end < 0 ? string : string.substring(0, end)).trim();
    }

    @Override
    public String toString() {
        return string;
    }
}
