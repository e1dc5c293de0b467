/*
 * Final fields hold search flags, a language and free-form string options, with value equality and
 * Parcel flattening. Nullable Boolean fields keep three states, and writeToParcel records null
 * apart from false so that a reader can restore it. CREATOR rebuilds instances, and the
 * four-argument constructor applies a defaults mask before delegating to the full constructor.
 */
package extractor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.MapsKt;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import i6.f_2;
import creators.SearchOptionsCreator;

/**
 * Optional parameters for the search string.
 */
public final class SearchOptions implements Parcelable {
	/**
	 * Null means unset; it is written and compared apart from FALSE.
	 */
	public final Boolean caseSensitive;
	public final Boolean diacriticSensitive;

	/**
	 * Search for a whole word, not a substring
	 */
	public final Boolean wholeWord;

	public final Boolean exact;

	public final String language;

	/**
	 * Controls if the query is a regular expression
	 */
	public final Boolean regularExpression;
	/**
	 * Entries are flattened in the map's iteration order.
	 */
	public final Map<String, String> otherOptions;

	/**
	 * Stores every argument as given; otherOptions goes to f_2.f before any field is set.
	 */
	public SearchOptions(
			Boolean caseSensitive,
			Boolean diacriticSensitive,
			Boolean wholeWord,
			Boolean exact,
			String language,
			Boolean regularExpression,
			Map<String, String> otherOptions) {
		f_2.f(otherOptions, "otherOptions");
		this.caseSensitive = caseSensitive;
		this.diacriticSensitive = diacriticSensitive;
		this.wholeWord = wholeWord;
		this.exact = exact;
		this.language = language;
		this.regularExpression = regularExpression;
		this.otherOptions = otherOptions;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SearchOptions)) return false;
		SearchOptions search = (SearchOptions)other;
		// Each field pair goes to f_2.a in declaration order, and the first false result ends the
		// comparison.
		if (!f_2.a(this.caseSensitive, search.caseSensitive)) return false;
		if (!f_2.a(diacriticSensitive, search.diacriticSensitive)) return false;
		if (!f_2.a(wholeWord, search.wholeWord)) return false;
		if (!f_2.a(exact, search.exact)) return false;
		if (!f_2.a(language, search.language)) return false;
		if (!f_2.a(regularExpression, search.regularExpression)) return false;
		if (!f_2.a(otherOptions, search.otherOptions)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		Boolean bool1 = this.caseSensitive;
		// Uses the 31-multiplier fold, with a null field counting as 0.
		int i16 = (bool1 == null ? 0 : bool1.hashCode()) * 31;
		Boolean bool2 = this.diacriticSensitive;
		int i17 = (i16 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
		Boolean bool3 = this.wholeWord;
		int i18 = (i17 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
		Boolean bool4 = this.exact;
		int i19 = (i18 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
		String str = this.language;
		int i20 = (i19 + (str == null ? 0 : str.hashCode())) * 31;
		Boolean bool5 = this.regularExpression;
		// otherOptions is added last without a multiplier. With every field null and an empty map,
		// each step stays 0 and the empty map's hash is 0, so the result is 0.
		return otherOptions.hashCode()
				+ ((i20 + (bool5 != null ? bool5.hashCode() : 0)) * 31);
	}

	@Override
	public final String toString() {
		// Format is Options(field=value, ...) with the fields in constructor order.
		return "Options(caseSensitive=" + caseSensitive + ", diacriticSensitive=" + diacriticSensitive
				+ ", wholeWord=" + wholeWord + ", exact=" + exact + ", language=" + language
				+ ", regularExpression=" + regularExpression + ", otherOptions=" + otherOptions + ")";
	}

	/**
	 * Any reader must consume the layout in this order: for each Boolean an int flag, 0 for null,
	 * or 1 followed by 1 or 0; language as a string after exact; then the map size and the
	 * key/value string pairs. Example: a TRUE caseSensitive writes 1, 1, while a null one writes
	 * only 0.
	 */
	@Override public final void writeToParcel(Parcel out, int flag) {
		f_2.f(out, "out");
		Boolean bool = caseSensitive;
		if (bool == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(bool ? 1 : 0);
		}
		Boolean bool2 = diacriticSensitive;
		if (bool2 == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(bool2 ? 1 : 0);
		}
		Boolean bool3 = wholeWord;
		if (bool3 == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(bool3 ? 1 : 0);
		}
		Boolean bool4 = exact;
		if (bool4 == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(bool4 ? 1 : 0);
		}
		out.writeString(language);
		Boolean bool5 = regularExpression;
		if (bool5 == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(bool5 ? 1 : 0);
		}
		Map map = otherOptions;
		// The size tells a reader how many pairs follow; an empty map writes just 0.
		out.writeInt(map.size());
		Iterator iterator = ((Set)map.entrySet()).iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry)iterator.next();
			out.writeString((String)entry.getKey());
			out.writeString((String)entry.getValue());
		}
	}

	@Override public final int describeContents() {
		// 0 means the flattened form holds no file descriptors.
		return 0;
	}

	/**
	 * Parcel readers use this to rebuild SearchOptions.
	 */
	public static final Parcelable.Creator<SearchOptions> CREATOR = new SearchOptionsCreator(1);

	/**
	 * Bits of defaultsMask null out arguments: 1 caseSensitive, 2 diacriticSensitive, 4 wholeWord. exact,
	 * language and regularExpression are always null. Bit 64 sets otherOptions to an empty map, otherwise
	 * null is passed. Example: 120 = 8+16+32+64 keeps all three and takes the empty map.
	 */
	public SearchOptions(Boolean caseSensitive, Boolean diacriticSensitive, Boolean wholeWord, int defaultsMask) {
		this((defaultsMask & 1) != 0 ? null : caseSensitive, (defaultsMask & 2) != 0 ? null : diacriticSensitive,
			(defaultsMask & 4) != 0 ? null : wholeWord, null, null, null,
			(defaultsMask & 64) != 0 ? MapsKt.emptyMap() : null);
	}
}
