package org.readium.r2.shared.util.http

/**
 * Stands in for Readium's DefaultHttpClient (org.readium.r2.shared.util.http), which no registry here
 * serves. The app opens only local copies, so this client never makes a request.
 */
class DefaultHttpClient
