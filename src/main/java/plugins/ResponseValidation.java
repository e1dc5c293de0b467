/*
 * Holds two static constants for response validation, the ValidateMark attribute key and a shared
 * Log, both created once at class load.
 */
package plugins;

import attributes.Key;

import io.ktor.utils.io.internal.q_2;

import logging.Log;

public abstract class ResponseValidation {
    public static final Key VALIDATE_MARK_KEY = new Key("ValidateMark");
    public static final Log LOGGER = q_2.d("io.ktor.client.plugins.DefaultResponseValidation");
}
