package app.publication

import org.readium.r2.shared.util.ErrorDetail

/** Stands in for Readium's PublicationOpener.OpenError: why a publication could not be opened. */
class OpenError(private val cause: ErrorDetail?) : ErrorDetail {
    override fun getCause(): ErrorDetail? = cause

    override fun getMessage(): String = cause?.message ?: "The publication could not be opened."
}
