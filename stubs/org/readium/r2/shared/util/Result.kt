package org.readium.r2.shared.util

/** Stands in for Readium's Try as PageLayout reads it: a value, or the error that stopped it. */
sealed class Result<out T> {
    class Ok<out T>(val value: T) : Result<T>()
    class Error(val error: Throwable) : Result<Nothing>()
}
