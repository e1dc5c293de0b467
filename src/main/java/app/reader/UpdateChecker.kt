package app.reader

object UpdateChecker {

    /** Fetches and parses the update manifest: UpdateCheckJob's body, which never suspends. */
    fun getLatestRelease(): ReleaseInfo = UpdateCheckJob(2, null).invokeSuspend(Unit) as ReleaseInfo
}

/** The manifest the changelog menu shows. */
internal fun loadReleaseInfo(): ReleaseInfo = UpdateChecker.getLatestRelease()
