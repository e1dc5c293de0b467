/*
 * ValueCallback that ignores the received value and, 500 ms later, posts an ActionRunnable built
 * from the stored action and 15 onto the web view.
 */
package reader.fragments;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.R2WebView;

import tasks.ActionRunnable;

public final class EvaluateCallback implements ValueCallback {
    public final WebView webView;
    public final Function0 action;

    public EvaluateCallback(R2WebView webView, PendingAction action) {
        this.webView = webView;
        this.action = action;
    }

    @Override
    public final void onReceiveValue(Object it) {
        webView.postDelayed(new ActionRunnable(action, 15), 500L);
    }
}
