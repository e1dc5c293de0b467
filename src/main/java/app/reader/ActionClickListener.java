/*
 * Dispatches one view click to one of four actions chosen by kind, casting target and argument to
 * the types that kind expects. Kind 0 clicks a link in the EPUB reader's page, kind 1 opens a
 * language picker, and kind 2 passes a history entry to an adapter's callback. Any other kind
 * calls a two-argument function with the clicked view and a held value. All kinds share the same
 * three fields, so a caller must pair each kind with matching target and argument types, or the
 * casts throw ClassCastException.
 */
package app.reader;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.accessiblereader.EpubReaderActivity;
import com.example.accessiblereader.SettingsActivity;

import org.json.JSONObject;

import com.example.accessiblereader.R;

import app.bookmarks.BookmarkAdapter;
import app.bookmark.HistoryEntry;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import support.KotlinUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0, 1 and 2 are handled explicitly, and every other
     * value falls to the function-call branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: an EpubReaderActivity, SettingsActivity, BookmarkAdapter or
     * Function2, in that order.
     */
    public final Object target;
    /**
     * Per-kind payload: a ScreenReaderItem, a locale string, a HistoryEntry or a Ref.ObjectRef,
     * matching the target types in order.
     */
    public final Object argument;

    public ActionClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Starts at the third dialog option and keeps it only for "uk". For example, "en" gives 1,
        // "uk" stays 2, and "fr" or "" gives 0.
        int checkedItem = 2;
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                EpubReaderActivity epubReaderActivity = (EpubReaderActivity) target;
                ScreenReaderItem screenReaderItem = (ScreenReaderItem) argument;
                Intrinsics.checkNotNullParameter(epubReaderActivity, "this$0");
                Intrinsics.checkNotNullParameter(screenReaderItem, "$item");
                // Clicks the first link in the page whose href matches the item's href
                String trimIndent = KotlinUtils.trimIndent("\n            (function() {\n              var href = " + JSONObject.quote(screenReaderItem.href) + ";\n              var links = document.querySelectorAll('a[href]');\n              for (var i = 0; i < links.length; i++) {\n                if (links[i].href === href || links[i].getAttribute('href') === href) {\n                  links[i].click();\n                  return true;\n                }\n              }\n              return false;\n            })()\n        ");
                // JSONObject.quote makes the href a quoted, escaped JavaScript string literal, so
                // an href containing quotes cannot break the script. The script matches either the
                // resolved href property or the raw attribute and clicks only the first match.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(epubReaderActivity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Hands the script to ActivityTextFetcher, launched in the activity's lifecycle
                // scope on the main dispatcher.
                KotlinUtils.launch$default(lifecycleScope, MainDispatcherLoader.dispatcher, null, new ActivityTextFetcher(epubReaderActivity, trimIndent, null), 2);
                return;
            }
            case 1: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                String currentLocale = (String) argument;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(currentLocale, "$currentLocale");
                // The option order must match LanguageDialogClickListener's mapping of positions:
                // 0 is system, 1 is English, 2 is Ukrainian.
                CharSequence[] charSequenceArr = {settingsActivity.getString(R.string.language_system), settingsActivity.getString(R.string.language_english), settingsActivity.getString(R.string.language_ukrainian)};
                if (Intrinsics.areEqual((Object) currentLocale, (Object) "en")) {
                    checkedItem = 1;
                } else if (!Intrinsics.areEqual((Object) currentLocale, (Object) "uk")) {
                    checkedItem = 0;
                }
                // Picking an item goes to LanguageDialogClickListener kind 1, which applies the
                // locale and dismisses the dialog. The cancel button only closes it.
                new AlertDialog.Builder(settingsActivity).setTitle(R.string.app_language_title).setSingleChoiceItems(charSequenceArr, checkedItem, (DialogInterface.OnClickListener) new LanguageDialogClickListener(1)).setNegativeButton(R.string.cancel_btn, (DialogInterface.OnClickListener) null).show();
                return;
            }
            case 2: {
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) target;
                HistoryEntry historyEntry = (HistoryEntry) argument;
                Intrinsics.checkNotNullParameter(bookmarkAdapter, "this$0");
                Intrinsics.checkNotNullParameter(historyEntry, "$document");
                // Forwards the entry to the adapter's onItemClick callback, which decides what a
                // click on this entry does.
                bookmarkAdapter.onItemClick.invoke(historyEntry);
                return;
            }
            default: {
                Function2 action = (Function2) target;
                Ref.ObjectRef point = (Ref.ObjectRef) argument;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(point, "$point");
                // The view is null-checked because it is passed straight to the action.
                // point.element is passed as it is, without a check.
                Intrinsics.checkNotNull(view);
                action.invoke(view, point.element);
                return;
            }
        }
    }
}
