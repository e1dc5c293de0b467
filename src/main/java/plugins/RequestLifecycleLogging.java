/*
 * Holds one shared Log built from the request-lifecycle plugin's qualified name.
 */
package plugins;

import io.ktor.utils.io.internal.q_2;

import logging.Log;

public abstract class RequestLifecycleLogging {
    public static final Log LOGGER = q_2.d("io.ktor.client.plugins.HttpRequestLifecycle");
}
