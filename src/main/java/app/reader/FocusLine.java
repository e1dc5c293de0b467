/*
 * Reader event pairing a line index with a heading title and level, with equality and hashing over
 * all three fields.
 */
package app.reader;

import app.parcel.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FocusLine extends ReaderEvent {
    public final int lineIndex;
    public final String headingTitle;
    public final int headingLevel;

    public FocusLine(String headingTitle, int lineIndex, int headingLevel) {
        super();
        // Only the title is null-checked; both int fields accept any value, negatives included.
        Intrinsics.checkNotNullParameter(headingTitle, "headingTitle");
        this.lineIndex = lineIndex;
        this.headingTitle = headingTitle;
        this.headingLevel = headingLevel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusLine)) {
            return false;
        }
        FocusLine focusLine = (FocusLine) obj;
        if (this.lineIndex != focusLine.lineIndex) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.headingTitle, (Object) focusLine.headingTitle)) {
            return false;
        }
        if (this.headingLevel != focusLine.headingLevel) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes in the same three fields that equals compares, in declaration order, so equal
        // events hash alike.
        int result = Integer.hashCode(this.lineIndex) * 31;
        result = android.support.v4.media.e_2.e(this.headingTitle, result, 31);
        return Integer.hashCode(this.headingLevel) + result;
    }

    public String toString() {
        return HashUtils.finishWithInt(new StringBuilder("FocusLine(lineIndex=").append(this.lineIndex).append(", headingTitle=").append(this.headingTitle)
                .append(", headingLevel="), this.headingLevel, ")");
    }
}
