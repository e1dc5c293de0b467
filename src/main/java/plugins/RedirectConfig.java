/*
 * Two mutable flags: HTTP method checking starts on, and HTTPS downgrade starts off.
 */
package plugins;

/** Ktor's HttpRedirect.Config. */
public final class RedirectConfig {
    public boolean checkHttpMethod = true;
    public boolean allowHttpsDowngrade;
}
