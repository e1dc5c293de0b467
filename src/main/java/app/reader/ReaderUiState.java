/*
 * Immutable snapshot of everything the reader screen shows: the lines to render, paging position
 * and button states, the title, document uri and raw text, bookmark and progress flags, headings,
 * hyperlinks and any password request. A snapshot is never changed in place. Callers build a new
 * one with copy$default, passing a bit mask that says which fields to carry over from the old
 * snapshot, and store it in a state flow. equals, hashCode and toString cover all 21 fields in
 * constructor order.
 */
package app.reader;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderUiState {
    /**
     * Required; a null title is rejected both by the constructor and by copy$default.
     */
    public final String actionBarTitle;
    /**
     * Decides whether heading clicks search linesToDisplay for a row or go straight to a page.
     */
    public final boolean continuousMode;
    /**
     * Stored separately from documentHeadings; nothing here ties it to that list being non-empty.
     */
    public final boolean canNavigateToHeadings;
    /**
     * Nullable, like currentRawText and passwordRequest; these three are the only reference fields
     * the constructor does not null-check.
     */
    public final Uri currentUri;
    /**
     * Required non-null; an empty list is allowed.
     */
    public final List documentHyperlinks;
    /**
     * Heading navigation reads its entries as PageInfo and picks one by the clicked index.
     */
    public final List documentHeadings;
    /**
     * Nullable; a null value hashes as 0.
     */
    public final String currentRawText;
    /**
     * Compared with a pending scroll's page index, and used as the bookmarkedPages key before
     * recognition starts.
     */
    public final int currentPageIndex;
    public final boolean isBookmarkEnabled;
    public final boolean isBookmarked;
    public final boolean isLoading;
    public final boolean isNextEnabled;
    public final boolean isPrevEnabled;
    public final boolean isRecognizing;
    public final boolean isShareEnabled;
    /**
     * In continuous mode, heading navigation searches these strings for its target row.
     */
    public final List linesToDisplay;
    /**
     * Nullable; equals treats two nulls as equal, and null adds 0 to the hash.
     */
    public final PasswordRequest passwordRequest;
    /**
     * Dialog actions clear this with mask 2096639, which replaces only this field.
     */
    public final boolean showOcrDialog;
    public final boolean showPaginationLayout;
    public final boolean showRetryButton;
    public final int totalPages;

    /**
     * Argument order here is the order of the mask bits in copy$default, from bit 1 for
     * linesToDisplay to bit 1048576 for passwordRequest. The four required lists and string throw
     * at once when null, so a bad snapshot fails where it is built rather than when it is shown.
     */
    public ReaderUiState(List linesToDisplay, int currentPageIndex, int totalPages, boolean showPaginationLayout, boolean isPrevEnabled, boolean isNextEnabled, boolean isShareEnabled, boolean showRetryButton, String actionBarTitle, boolean showOcrDialog, Uri currentUri, String currentRawText, boolean isBookmarked, boolean isBookmarkEnabled, boolean isRecognizing, boolean isLoading, boolean continuousMode, List documentHeadings, boolean canNavigateToHeadings, List documentHyperlinks, PasswordRequest passwordRequest) {
        Intrinsics.checkNotNullParameter(linesToDisplay, "linesToDisplay");
        Intrinsics.checkNotNullParameter(actionBarTitle, "actionBarTitle");
        Intrinsics.checkNotNullParameter(documentHeadings, "documentHeadings");
        Intrinsics.checkNotNullParameter(documentHyperlinks, "documentHyperlinks");
        this.linesToDisplay = linesToDisplay;
        this.currentPageIndex = currentPageIndex;
        this.totalPages = totalPages;
        this.showPaginationLayout = showPaginationLayout;
        this.isPrevEnabled = isPrevEnabled;
        this.isNextEnabled = isNextEnabled;
        this.isShareEnabled = isShareEnabled;
        this.showRetryButton = showRetryButton;
        this.actionBarTitle = actionBarTitle;
        this.showOcrDialog = showOcrDialog;
        this.currentUri = currentUri;
        this.currentRawText = currentRawText;
        this.isBookmarked = isBookmarked;
        this.isBookmarkEnabled = isBookmarkEnabled;
        this.isRecognizing = isRecognizing;
        this.isLoading = isLoading;
        this.continuousMode = continuousMode;
        this.documentHeadings = documentHeadings;
        this.canNavigateToHeadings = canNavigateToHeadings;
        this.documentHyperlinks = documentHyperlinks;
        this.passwordRequest = passwordRequest;
    }

    // The name the Java callers use for copy$default.
    public static ReaderUiState copy(ReaderUiState state, List linesToDisplay, int currentPageIndex, int totalPages, boolean showPaginationLayout, boolean isPrevEnabled, boolean isNextEnabled, boolean isShareEnabled, boolean showRetryButton, String actionBarTitle, boolean showOcrDialog, Uri currentUri, String currentRawText, boolean isBookmarked, boolean isBookmarkEnabled, boolean isRecognizing, boolean isLoading, boolean continuousMode, List documentHeadings, boolean canNavigateToHeadings, List documentHyperlinks, PasswordRequest passwordRequest, int mask) {
        // Forwards every argument and the mask unchanged, so it behaves exactly as copy$default.
        return copy$default(state, linesToDisplay, currentPageIndex, totalPages, showPaginationLayout, isPrevEnabled, isNextEnabled, isShareEnabled, showRetryButton, actionBarTitle, showOcrDialog, currentUri, currentRawText, isBookmarked, isBookmarkEnabled, isRecognizing, isLoading, continuousMode, documentHeadings, canNavigateToHeadings, documentHyperlinks, passwordRequest, mask);
    }

    // Each set bit in mask keeps the corresponding field of state instead of the passed value.
    public static ReaderUiState copy$default(ReaderUiState state, List linesToDisplay, int currentPageIndex, int totalPages, boolean showPaginationLayout, boolean isPrevEnabled, boolean isNextEnabled, boolean isShareEnabled, boolean showRetryButton, String actionBarTitle, boolean showOcrDialog, Uri currentUri, String currentRawText, boolean isBookmarked, boolean isBookmarkEnabled, boolean isRecognizing, boolean isLoading, boolean continuousMode, List documentHeadings, boolean canNavigateToHeadings, List documentHyperlinks, PasswordRequest passwordRequest, int mask) {
        // Mask bits follow constructor order with values 1, 2, 4 and so on, up to 1048576 for
        // passwordRequest. Mask 0 builds only from the passed values, and 2097151, with all 21
        // bits set, returns a field-for-field copy of state. Passed values for masked fields are
        // ignored, so callers fill them with placeholders such as null, 0 or false.
        boolean newShowRetryButton;
        List newLinesToDisplay;
        int newCurrentPageIndex;
        int newTotalPages;
        boolean newShowPaginationLayout;
        boolean newIsPrevEnabled;
        boolean newIsNextEnabled;
        boolean newIsShareEnabled;
        String newActionBarTitle;
        boolean newShowOcrDialog;
        Uri newCurrentUri;
        String newCurrentRawText;
        boolean newIsBookmarked;
        boolean newIsBookmarkEnabled;
        boolean newIsRecognizing;
        boolean newIsLoading;
        boolean newContinuousMode;
        List newDocumentHeadings;
        boolean newCanNavigateToHeadings;
        List newDocumentHyperlinks;
        PasswordRequest newPasswordRequest;
        if ((mask & 1) != 0) {
            newLinesToDisplay = state.linesToDisplay;
        } else {
            newLinesToDisplay = linesToDisplay;
        }
        if ((mask & 2) != 0) {
            newCurrentPageIndex = state.currentPageIndex;
        } else {
            newCurrentPageIndex = currentPageIndex;
        }
        if ((mask & 4) != 0) {
            newTotalPages = state.totalPages;
        } else {
            newTotalPages = totalPages;
        }
        if ((mask & 8) != 0) {
            newShowPaginationLayout = state.showPaginationLayout;
        } else {
            newShowPaginationLayout = showPaginationLayout;
        }
        if ((mask & 16) != 0) {
            newIsPrevEnabled = state.isPrevEnabled;
        } else {
            newIsPrevEnabled = isPrevEnabled;
        }
        if ((mask & 32) != 0) {
            newIsNextEnabled = state.isNextEnabled;
        } else {
            newIsNextEnabled = isNextEnabled;
        }
        if ((mask & 64) != 0) {
            newIsShareEnabled = state.isShareEnabled;
        } else {
            newIsShareEnabled = isShareEnabled;
        }
        if ((mask & 128) != 0) {
            newShowRetryButton = state.showRetryButton;
        } else {
            newShowRetryButton = showRetryButton;
        }
        if ((mask & 256) != 0) {
            newActionBarTitle = state.actionBarTitle;
        } else {
            newActionBarTitle = actionBarTitle;
        }
        // Bit 512 is the only bit that mask 2096639 leaves clear, so that mask sets showOcrDialog
        // to the passed value and keeps every other field.
        if ((mask & 512) != 0) {
            newShowOcrDialog = state.showOcrDialog;
        } else {
            newShowOcrDialog = showOcrDialog;
        }
        if ((mask & 1024) != 0) {
            newCurrentUri = state.currentUri;
        } else {
            newCurrentUri = currentUri;
        }
        if ((mask & 2048) != 0) {
            newCurrentRawText = state.currentRawText;
        } else {
            newCurrentRawText = currentRawText;
        }
        if ((mask & 4096) != 0) {
            newIsBookmarked = state.isBookmarked;
        } else {
            newIsBookmarked = isBookmarked;
        }
        if ((mask & 8192) != 0) {
            newIsBookmarkEnabled = state.isBookmarkEnabled;
        } else {
            newIsBookmarkEnabled = isBookmarkEnabled;
        }
        // Bit 16384, together with bit 1, is left clear by mask 2080766, which replaces
        // linesToDisplay and sets isRecognizing from the passed values.
        if ((mask & 16384) != 0) {
            newIsRecognizing = state.isRecognizing;
        } else {
            newIsRecognizing = isRecognizing;
        }
        if ((mask & 32768) != 0) {
            newIsLoading = state.isLoading;
        } else {
            newIsLoading = isLoading;
        }
        if ((mask & 65536) != 0) {
            newContinuousMode = state.continuousMode;
        } else {
            newContinuousMode = continuousMode;
        }
        if ((mask & 131072) != 0) {
            newDocumentHeadings = state.documentHeadings;
        } else {
            newDocumentHeadings = documentHeadings;
        }
        if ((mask & 262144) != 0) {
            newCanNavigateToHeadings = state.canNavigateToHeadings;
        } else {
            newCanNavigateToHeadings = canNavigateToHeadings;
        }
        if ((mask & 524288) != 0) {
            newDocumentHyperlinks = state.documentHyperlinks;
        } else {
            newDocumentHyperlinks = documentHyperlinks;
        }
        if ((mask & 1048576) != 0) {
            newPasswordRequest = state.passwordRequest;
        } else {
            newPasswordRequest = passwordRequest;
        }
        // The null checks run after merging: a null argument is accepted for a required field
        // whose bit is set, because the old value is used instead, but a null in an unmasked
        // required field throws here.
        Intrinsics.checkNotNullParameter(newLinesToDisplay, "linesToDisplay");
        Intrinsics.checkNotNullParameter(newActionBarTitle, "actionBarTitle");
        Intrinsics.checkNotNullParameter(newDocumentHeadings, "documentHeadings");
        Intrinsics.checkNotNullParameter(newDocumentHyperlinks, "documentHyperlinks");
        return new ReaderUiState(newLinesToDisplay, newCurrentPageIndex, newTotalPages, newShowPaginationLayout, newIsPrevEnabled, newIsNextEnabled, newIsShareEnabled, newShowRetryButton, newActionBarTitle, newShowOcrDialog, newCurrentUri, newCurrentRawText, newIsBookmarked, newIsBookmarkEnabled, newIsRecognizing, newIsLoading, newContinuousMode, newDocumentHeadings, newCanNavigateToHeadings, newDocumentHyperlinks, newPasswordRequest);
    }

    /**
     * Compares all 21 fields; lists and nullable references go through Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise uses equals, so lists with equal contents match even
     * when the list objects differ.
     */
    @Override
    public final boolean equals(Object obj) {
        // Returns at once for the same instance, without checking fields.
        if (this == obj) {
            return true;
        }
        // Also covers null, since instanceof is false for null.
        if (!(obj instanceof ReaderUiState)) {
            return false;
        }
        ReaderUiState readerUiState = (ReaderUiState) obj;
        if (!Intrinsics.areEqual(this.linesToDisplay, readerUiState.linesToDisplay)) {
            return false;
        }
        if (this.currentPageIndex != readerUiState.currentPageIndex) {
            return false;
        }
        if (this.totalPages != readerUiState.totalPages) {
            return false;
        }
        if (this.showPaginationLayout != readerUiState.showPaginationLayout) {
            return false;
        }
        if (this.isPrevEnabled != readerUiState.isPrevEnabled) {
            return false;
        }
        if (this.isNextEnabled != readerUiState.isNextEnabled) {
            return false;
        }
        if (this.isShareEnabled != readerUiState.isShareEnabled) {
            return false;
        }
        if (this.showRetryButton != readerUiState.showRetryButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionBarTitle, readerUiState.actionBarTitle)) {
            return false;
        }
        if (this.showOcrDialog != readerUiState.showOcrDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentUri, readerUiState.currentUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentRawText, readerUiState.currentRawText)) {
            return false;
        }
        if (this.isBookmarked != readerUiState.isBookmarked) {
            return false;
        }
        if (this.isBookmarkEnabled != readerUiState.isBookmarkEnabled) {
            return false;
        }
        if (this.isRecognizing != readerUiState.isRecognizing) {
            return false;
        }
        if (this.isLoading != readerUiState.isLoading) {
            return false;
        }
        if (this.continuousMode != readerUiState.continuousMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentHeadings, readerUiState.documentHeadings)) {
            return false;
        }
        if (this.canNavigateToHeadings != readerUiState.canNavigateToHeadings) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentHyperlinks, readerUiState.documentHyperlinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordRequest, readerUiState.passwordRequest)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with factor 31. The first steps give ((hash(lines) *
     * 31 + currentPageIndex) * 31 + totalPages) * 31, since Integer.hashCode returns the int
     * itself. With a list hash of 7, index 2 and 10 pages that is ((7 * 31 + 2) * 31 + 10) * 31 =
     * 210769. That value is then passed, with 31 each time, through the nested combineBoolean and
     * e_2.e calls for the next fields.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.linesToDisplay.hashCode();
        int upToOcrDialog = app.parcel.HashCodes.combineBoolean(this.showOcrDialog, android.support.v4.media.e_2.e(this.actionBarTitle, app.parcel.HashCodes.combineBoolean(this.showRetryButton, app.parcel.HashCodes.combineBoolean(this.isShareEnabled, app.parcel.HashCodes.combineBoolean(this.isNextEnabled, app.parcel.HashCodes.combineBoolean(this.isPrevEnabled, app.parcel.HashCodes.combineBoolean(this.showPaginationLayout, (Integer.hashCode(this.totalPages) + (Integer.hashCode(this.currentPageIndex) + hashCode * 31) * 31) * 31, 31), 31), 31), 31), 31), 31), 31);
        Uri uri = this.currentUri;
        int rawTextHash = 0;
        // A null currentUri contributes 0, as do a null currentRawText and passwordRequest below.
        if (uri == null) {
            hashCode = 0;
        } else {
            hashCode = uri.hashCode();
        }
        // The uri's share is added and the total multiplied by 31 before currentRawText is added.
        int withUri = (upToOcrDialog + hashCode) * 31;
        String str = this.currentRawText;
        if (str != null) {
            rawTextHash = str.hashCode();
        }
        // The same nested pattern continues from isBookmarked through documentHyperlinks, each
        // call again receiving 31.
        int upToHyperlinks = app.parcel.HashCodes.combineList(this.documentHyperlinks, app.parcel.HashCodes.combineBoolean(this.canNavigateToHeadings, app.parcel.HashCodes.combineList(this.documentHeadings, app.parcel.HashCodes.combineBoolean(this.continuousMode, app.parcel.HashCodes.combineBoolean(this.isLoading, app.parcel.HashCodes.combineBoolean(this.isRecognizing, app.parcel.HashCodes.combineBoolean(this.isBookmarkEnabled, app.parcel.HashCodes.combineBoolean(this.isBookmarked, (withUri + rawTextHash) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        PasswordRequest passwordRequest = this.passwordRequest;
        // passwordRequest is added last, with no further multiply.
        return upToHyperlinks + (passwordRequest != null ? passwordRequest.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in constructor order; the raw text and the whole line list
     * are appended in full, so the result can be long.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReaderUiState(linesToDisplay=");
        sb.append(this.linesToDisplay);
        sb.append(", currentPageIndex=");
        sb.append(this.currentPageIndex);
        sb.append(", totalPages=");
        sb.append(this.totalPages);
        sb.append(", showPaginationLayout=");
        sb.append(this.showPaginationLayout);
        sb.append(", isPrevEnabled=");
        sb.append(this.isPrevEnabled);
        sb.append(", isNextEnabled=");
        sb.append(this.isNextEnabled);
        sb.append(", isShareEnabled=");
        sb.append(this.isShareEnabled);
        sb.append(", showRetryButton=");
        sb.append(this.showRetryButton);
        sb.append(", actionBarTitle=");
        sb.append(this.actionBarTitle);
        sb.append(", showOcrDialog=");
        sb.append(this.showOcrDialog);
        sb.append(", currentUri=");
        sb.append(this.currentUri);
        sb.append(", currentRawText=");
        sb.append(this.currentRawText);
        sb.append(", isBookmarked=");
        sb.append(this.isBookmarked);
        sb.append(", isBookmarkEnabled=");
        sb.append(this.isBookmarkEnabled);
        sb.append(", isRecognizing=");
        sb.append(this.isRecognizing);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", continuousMode=");
        sb.append(this.continuousMode);
        sb.append(", documentHeadings=");
        sb.append(this.documentHeadings);
        sb.append(", canNavigateToHeadings=");
        sb.append(this.canNavigateToHeadings);
        sb.append(", documentHyperlinks=");
        sb.append(this.documentHyperlinks);
        sb.append(", passwordRequest=");
        sb.append(this.passwordRequest);
        sb.append(")");
        return sb.toString();
    }
}
