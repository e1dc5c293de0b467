/*
 * Fetches the loaded WebView package by reflecting on the platform WebViewFactory class. The
 * static block sets the default flags to 0.
 */
package routing;

import android.content.pm.PackageInfo;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

public abstract class WebViewPackages {
    public static final int DEFAULT_FLAGS;
    private static final String WEBVIEW_FACTORY_CLASS_NAME = "android.webkit.WebViewFactory";

    static {
        DEFAULT_FLAGS = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Calls the static no-argument getLoadedPackageInfo by reflection. Reflective exceptions
     * propagate if the class or method is absent or not accessible.
     */
    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (PackageInfo) Class.forName(WEBVIEW_FACTORY_CLASS_NAME).getMethod("getLoadedPackageInfo", new Class[0]).invoke(null, new Object[0]);
    }
}
