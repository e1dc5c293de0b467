package profile

/** The profile installer's diagnostics callback. */
interface DiagnosticCallback {
    fun onDiagnosticReceived()
}
