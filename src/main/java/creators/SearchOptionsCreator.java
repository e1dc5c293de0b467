package creators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import extractor.SearchOptions;

/** The Parcelize-generated creators R8 merged; kind 1 reads a SearchOptions in writeToParcel's order. */
public final class SearchOptionsCreator implements Parcelable.Creator {
    public SearchOptionsCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        Boolean caseSensitive = readBoolean(in);
        Boolean diacriticSensitive = readBoolean(in);
        Boolean wholeWord = readBoolean(in);
        Boolean exact = readBoolean(in);
        String language = in.readString();
        Boolean regularExpression = readBoolean(in);
        int size = in.readInt();
        Map<String, String> otherOptions = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            otherOptions.put(in.readString(), in.readString());
        }
        return new SearchOptions(caseSensitive, diacriticSensitive, wholeWord, exact, language, regularExpression,
                otherOptions);
    }

    private static Boolean readBoolean(Parcel in) {
        return in.readInt() == 0 ? null : in.readInt() != 0;
    }

    @Override
    public Object[] newArray(int size) {
        return new SearchOptions[size];
    }
}
