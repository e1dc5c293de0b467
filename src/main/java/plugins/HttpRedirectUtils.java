/*
 * Shared redirect helpers: the set of methods a redirect may be followed for, a named Log, and a
 * test for redirect status codes.
 */
package plugins;

import kotlin.collections.ArraysKt;

import http.Method;
import http.StatusCode;

import io.ktor.utils.io.internal.q_2;

import logging.Log;

import java.util.Set;

public abstract class HttpRedirectUtils {
    /**
     * The HTTP methods a redirect is followed for: GET and HEAD.
     */
    public static final Set ALLOWED_FOR_REDIRECT = ArraysKt.toSet(new Method[]{Method.GET, Method.HEAD});
    public static final Log LOGGER = q_2.d("io.ktor.client.plugins.HttpRedirect");

    /**
     * Compares only the numeric value against the moved-permanently, found, temporary-redirect,
     * permanent-redirect and see-other codes. Two StatusCode objects with equal values therefore
     * give the same answer.
     */
    public static final boolean isRedirectStatus(StatusCode statusCode) {
        int i = statusCode.value;
        if (i != StatusCode.MOVED_PERMANENTLY.value && i != StatusCode.FOUND.value && i != StatusCode.TEMPORARY_REDIRECT.value && i != StatusCode.PERMANENT_REDIRECT.value && i != StatusCode.SEE_OTHER.value) {
            return false;
        }
        return true;
    }
}
