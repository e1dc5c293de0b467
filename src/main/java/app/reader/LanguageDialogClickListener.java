/*
 * Applies the app-wide locale picked in a single-choice language dialog and then dismisses the
 * dialog. Both kinds map positions the same way and differ only in a null check on the locale list
 * before it is set.
 */
package app.reader;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public LanguageDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        // Positions: 0 = system language, 1 = English, 2 = Ukrainian
        if (kind == 0) {
            String languageTag = "en";
            if (which != 1) {
                // Any position other than 1 or 2 gives an empty tag; for example, 0 gives "".
                languageTag = which != 2 ? "" : "uk";
            }
            // An empty tag selects the empty locale list, which AppCompat treats as following the
            // system language.
            LocaleListCompat locales = languageTag.length() == 0 ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.forLanguageTags(languageTag);
            Intrinsics.checkNotNull(locales);
            AppCompatDelegate.setApplicationLocales(locales);
            // Dismissing here closes the dialog on the first pick, so no confirm button is needed.
            dialogInterface.dismiss();
        } else {
            String languageTag = "en";
            if (which != 1) {
                languageTag = which != 2 ? "" : "uk";
            }
            AppCompatDelegate.setApplicationLocales(languageTag.length() == 0 ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.forLanguageTags(languageTag));
            dialogInterface.dismiss();
        }
    }
}
