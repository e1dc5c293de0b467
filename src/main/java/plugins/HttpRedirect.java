/*
 * Redirect plugin settings: whether the HTTP method is checked and whether an HTTPS-to-HTTP
 * downgrade is allowed. The class also holds a shared default config, the lookup key and priority
 * 10.
 */
package plugins;

import app.net.Priority;

import attributes.Key;

public final class HttpRedirect {
    public static final RedirectConfig DEFAULT_CONFIG = new RedirectConfig();
    public static final Key KEY = new Key("HttpRedirect");
    public static final Priority PRIORITY = new Priority(10);
    public final boolean allowHttpsDowngrade;
    public final boolean checkHttpMethod;

    public HttpRedirect(boolean checkHttpMethod, boolean allowHttpsDowngrade) {
        this.checkHttpMethod = checkHttpMethod;
        this.allowHttpsDowngrade = allowHttpsDowngrade;
    }

}
