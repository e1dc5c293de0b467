package io.ktor.client.plugins;

/** Ktor's HttpRedirect.Config. */
public final class RedirectConfig {
    public boolean checkHttpMethod = true;
    public boolean allowHttpsDowngrade;
}
