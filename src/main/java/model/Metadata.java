/*
 * Gathers a publication's descriptive data into one immutable record: texts, a category set, three
 * localized strings, two timestamps, accessibility data, thirteen lists, a reading progression, an
 * optional number and integer, and two maps. The constructor copies each argument straight into
 * its field in parameter order, with no checks and no copies.
 */
package model;

/** Readium Metadata (inferred): identifier, title, subjects, contributor lists..., the two dates are org.readium.r2.shared.util.Timestamp */
public final class Metadata {
    public final String firstText;
    public final String secondText;
    public final java.util.Set categories;
    public final LocalizedString firstValues;
    public final LocalizedString secondValues;
    public final LocalizedString thirdValues;
    /**
     * Typed as Object, so no timestamp method can be reached without a cast.
     */
    public final Object firstTimestamp;
    public final Object secondTimestamp;
    public final app.parcel.Accessibility accessibility;
    public final java.util.List<String> strings;
    public final java.util.List sections;
    /**
     * entries1 through entries13 are raw lists that only their position tells apart, so callers
     * must pass them in exactly the declared order.
     */
    public final java.util.List entries1;
    public final java.util.List entries2;
    public final java.util.List entries3;
    public final java.util.List entries4;
    public final java.util.List entries5;
    public final java.util.List entries6;
    public final java.util.List entries7;
    public final java.util.List entries8;
    public final java.util.List entries9;
    public final java.util.List entries10;
    public final java.util.List entries11;
    public final java.util.List entries12;
    public final java.util.List entries13;
    public final ReadingProgression readingProgression;
    public final String thirdText;
    /**
     * Boxed, so an absent value stays null rather than 0.
     */
    public final Double number;
    public final Integer integer;
    /**
     * Both maps are stored by reference, so the caller can still change them after construction.
     */
    public final java.util.Map entryMap;
    public final java.util.Map json;

    /**
     * Thirty parameters are matched by position alone. Swapping two of the same type, such as two
     * Lists or two Strings, still compiles but puts data in the wrong fields.
     */
    public Metadata(String firstText, String secondText, java.util.Set categories, LocalizedString firstValues, LocalizedString secondValues, LocalizedString thirdValues, Object firstTimestamp, Object secondTimestamp, app.parcel.Accessibility accessibility, java.util.List<String> strings, java.util.List sections, java.util.List entries1, java.util.List entries2, java.util.List entries3, java.util.List entries4, java.util.List entries5, java.util.List entries6, java.util.List entries7, java.util.List entries8, java.util.List entries9, java.util.List entries10, java.util.List entries11, java.util.List entries12, java.util.List entries13, ReadingProgression readingProgression, String thirdText, Double number, Integer integer, java.util.Map entryMap, java.util.Map json) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.categories = categories;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
        this.thirdValues = thirdValues;
        this.firstTimestamp = firstTimestamp;
        this.secondTimestamp = secondTimestamp;
        this.accessibility = accessibility;
        this.strings = strings;
        this.sections = sections;
        this.entries1 = entries1;
        this.entries2 = entries2;
        this.entries3 = entries3;
        this.entries4 = entries4;
        this.entries5 = entries5;
        this.entries6 = entries6;
        this.entries7 = entries7;
        this.entries8 = entries8;
        this.entries9 = entries9;
        this.entries10 = entries10;
        this.entries11 = entries11;
        this.entries12 = entries12;
        this.entries13 = entries13;
        this.readingProgression = readingProgression;
        this.thirdText = thirdText;
        this.number = number;
        this.integer = integer;
        this.entryMap = entryMap;
        this.json = json;
    }
}
