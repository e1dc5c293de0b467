/*
 * An immutable value holding twenty optional reading defaults, where null means no default. Only
 * columnCount, scroll and spread can come from the constructor, and each is kept only when its
 * mask bit is clear. All other fields are always null. equals compares columnCount, imageFilter,
 * readingProgression, spread and textAlign with == and all other fields through i6.f_2.a. hashCode
 * folds every field with multiplier 31, and toString lists all twenty fields.
 */
package reader.config;

import org.readium.r2.navigator.preferences.ColumnCount;
import org.readium.r2.navigator.preferences.ReadingProgression;
import org.readium.r2.navigator.preferences.TextAlign;
import org.readium.r2.navigator.preferences.ImageFilter;
import org.readium.r2.navigator.preferences.Spread;
import org.readium.r2.shared.util.Language;

public final class EpubDefaults {
    /**
     * This field is null when mask bit 0x1 is set or when null was passed.
     */
    public final ColumnCount columnCount;
    /**
     * This field and every other field except columnCount, scroll and spread is set to null by the
     * only constructor, so it is null on every instance.
     */
    public final Double fontSize;
    public final Double fontWeight;
    public final Boolean hyphens;
    public final ImageFilter imageFilter;
    public final Language language;
    public final Double letterSpacing;
    public final Boolean ligatures;
    public final Double lineHeight;
    public final Double pageMargins;
    public final Double paragraphIndent;
    public final Double paragraphSpacing;
    public final Boolean publisherStyles;
    public final ReadingProgression readingProgression;
    /**
     * This field is null when mask bit 0x4000 is set or when null was passed.
     */
    public final Boolean scroll;
    /**
     * This field is null when mask bit 0x8000 is set or when null was passed.
     */
    public final Spread spread;
    public final TextAlign textAlign;
    public final Boolean textNormalization;
    public final Double typeScale;
    public final Double wordSpacing;

    // bits set in the mask make the matching argument fall back to null
    public EpubDefaults(ColumnCount columnCount, Boolean scroll, Spread spread, int defaultsMask) {
        // For example, mask 0 keeps all three arguments, while mask 0x4001 nulls columnCount and
        // scroll but keeps spread; mask bits other than 0x1, 0x4000 and 0x8000 have no effect.
        this.columnCount = (defaultsMask & 1) != 0 ? null : columnCount;
        // No argument feeds these fields, so the mask cannot change them.
        this.fontSize = null;
        this.fontWeight = null;
        this.hyphens = null;
        this.imageFilter = null;
        this.language = null;
        this.letterSpacing = null;
        this.ligatures = null;
        this.lineHeight = null;
        this.pageMargins = null;
        this.paragraphIndent = null;
        this.paragraphSpacing = null;
        this.publisherStyles = null;
        this.readingProgression = null;
        this.scroll = (defaultsMask & 0x4000) != 0 ? null : scroll;
        this.spread = (defaultsMask & 0x8000) != 0 ? null : spread;
        this.textAlign = null;
        this.textNormalization = null;
        this.typeScale = null;
        this.wordSpacing = null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without checking any field.
        if (this == obj) {
            return true;
        }
        // Null and other types are unequal, since instanceof is false for null.
        if (!(obj instanceof EpubDefaults)) {
            return false;
        }
        EpubDefaults other = (EpubDefaults) obj;
        // Because the five fields compared with == are compared by reference, two distinct objects
        // of those types never count as equal here.
        return this.columnCount == other.columnCount && i6.f_2.a(this.fontSize, other.fontSize) && i6.f_2.a(this.fontWeight, other.fontWeight) && i6.f_2.a(this.hyphens, other.hyphens) && this.imageFilter == other.imageFilter && i6.f_2.a(this.language, other.language) && i6.f_2.a(this.letterSpacing, other.letterSpacing) && i6.f_2.a(this.ligatures, other.ligatures) && i6.f_2.a(this.lineHeight, other.lineHeight) && i6.f_2.a(this.pageMargins, other.pageMargins) && i6.f_2.a(this.paragraphIndent, other.paragraphIndent) && i6.f_2.a(this.paragraphSpacing, other.paragraphSpacing) && i6.f_2.a(this.publisherStyles, other.publisherStyles) && this.readingProgression == other.readingProgression && i6.f_2.a(this.scroll, other.scroll) && this.spread == other.spread && this.textAlign == other.textAlign && i6.f_2.a(this.textNormalization, other.textNormalization) && i6.f_2.a(this.typeScale, other.typeScale) && i6.f_2.a(this.wordSpacing, other.wordSpacing);
    }

    @Override
    public final int hashCode() {
        // Null fields add 0, and each step multiplies by 31 before adding. For example, if only
        // scroll is Boolean.TRUE (hash 1231), the result is 0 up to scroll, becomes 1231, and is
        // then multiplied by 31 once for each of the five later fields, wrapping in int.
        int result = this.columnCount == null ? 0 : this.columnCount.hashCode();
        result = result * 31 + (this.fontSize == null ? 0 : this.fontSize.hashCode());
        result = result * 31 + (this.fontWeight == null ? 0 : this.fontWeight.hashCode());
        result = result * 31 + (this.hyphens == null ? 0 : this.hyphens.hashCode());
        result = result * 31 + (this.imageFilter == null ? 0 : this.imageFilter.hashCode());
        // language contributes the hash of its code, not its own hashCode.
        result = result * 31 + (this.language == null ? 0 : this.language.code.hashCode());
        result = result * 31 + (this.letterSpacing == null ? 0 : this.letterSpacing.hashCode());
        result = result * 31 + (this.ligatures == null ? 0 : this.ligatures.hashCode());
        result = result * 31 + (this.lineHeight == null ? 0 : this.lineHeight.hashCode());
        result = result * 31 + (this.pageMargins == null ? 0 : this.pageMargins.hashCode());
        result = result * 31 + (this.paragraphIndent == null ? 0 : this.paragraphIndent.hashCode());
        result = result * 31 + (this.paragraphSpacing == null ? 0 : this.paragraphSpacing.hashCode());
        result = result * 31 + (this.publisherStyles == null ? 0 : this.publisherStyles.hashCode());
        result = result * 31 + (this.readingProgression == null ? 0 : this.readingProgression.hashCode());
        result = result * 31 + (this.scroll == null ? 0 : this.scroll.hashCode());
        result = result * 31 + (this.spread == null ? 0 : this.spread.hashCode());
        result = result * 31 + (this.textAlign == null ? 0 : this.textAlign.hashCode());
        result = result * 31 + (this.textNormalization == null ? 0 : this.textNormalization.hashCode());
        result = result * 31 + (this.typeScale == null ? 0 : this.typeScale.hashCode());
        result = result * 31 + (this.wordSpacing == null ? 0 : this.wordSpacing.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation.
        return "EpubDefaults(columnCount=" + this.columnCount + ", fontSize=" + this.fontSize + ", fontWeight=" + this.fontWeight + ", hyphens=" + this.hyphens + ", imageFilter=" + this.imageFilter + ", language=" + this.language + ", letterSpacing=" + this.letterSpacing + ", ligatures=" + this.ligatures + ", lineHeight=" + this.lineHeight + ", pageMargins=" + this.pageMargins + ", paragraphIndent=" + this.paragraphIndent + ", paragraphSpacing=" + this.paragraphSpacing + ", publisherStyles=" + this.publisherStyles + ", readingProgression=" + this.readingProgression + ", scroll=" + this.scroll + ", spread=" + this.spread + ", textAlign=" + this.textAlign + ", textNormalization=" + this.textNormalization + ", typeScale=" + this.typeScale + ", wordSpacing=" + this.wordSpacing + ")";
    }
}
