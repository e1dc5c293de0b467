/*
 * Feeds JSON manifests to UpdateManager.parseUpdateInfo and checks either the release it returns
 * or the message of the UpdateException it throws. A valid base manifest is built for each case
 * and changed key by key, so each case alters one field while the rest stay valid.
 */
package app.reader

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules UpdateManager.parseUpdateInfo applies to the update manifest before anything is downloaded. */
@RunWith(RobolectricTestRunner::class)
class StartUpdateManifestTest {

    /**
     * A null value removes the key rather than storing JSON null, so a case can test a field that
     * is absent.
     */
    private fun manifest(vararg changes: Pair<String, Any?>): JSONObject {
        val json = JSONObject()
            .put("versionCode", 80)
            .put("versionName", "3.0.12")
            .put("apkUrl", "AccessibleReader-80.apk")
            .put("apkSha256", "AB".repeat(32))
            .put("apkSizeBytes", 1000)
        for ((key, value) in changes) {
            if (value == null) json.remove(key) else json.put(key, value)
        }
        return json
    }

    private fun rejected(json: JSONObject): String =
        assertThrows(UpdateException::class.java) { UpdateManager.parseUpdateInfo(json) }.message!!

    @Test
    fun relativeAddressIsResolvedOnTheUpdateHostAndNotesAreRead() {
        // The second changelog entry has no versionName and the third is not an object; both are
        // dropped, leaving one entry.
        val json = manifest("changelog" to JSONArray()
            .put(JSONObject().put("versionName", "3.0.12").put("notes", JSONObject().put("en", " A ").put("uk", "Б")))
            .put(JSONObject().put("notes", JSONObject().put("en", "no version, skipped")))
            .put("not an object"))
        val release = UpdateManager.parseUpdateInfo(json.put("notes", JSONObject().put("en", "New")))
        // The relative apkUrl is resolved on the update host over https, and the checksum comes
        // back in lower case.
        assertEquals("https://reader-updates.example/accessible-reader/AccessibleReader-80.apk", release.apkUrl)
        assertEquals("ab".repeat(32), release.apkSha256)
        assertEquals("New", release.englishNotes)
        // A missing "uk" note gives an empty string, and notes are trimmed, so " A " becomes "A".
        assertEquals("", release.ukrainianNotes)
        assertEquals(listOf(ReleaseNotes("3.0.12", "A", "Б")), release.changelog)
    }

    @Test
    fun missingFieldsBadChecksumAndUntrustedAddressesAreRejected() {
        assertEquals("The update information is incomplete.", rejected(manifest("versionCode" to null)))
        // A versionName made only of spaces counts as missing.
        assertEquals("The update information is incomplete.", rejected(manifest("versionName" to " ")))
        assertEquals("The update information has no valid SHA-256 checksum.", rejected(manifest("apkSha256" to null)))
        // Sixty-four characters are not enough: each one must be a hex digit.
        assertEquals("The update information has no valid SHA-256 checksum.", rejected(manifest("apkSha256" to "g".repeat(64))))
        assertEquals("The update download address is not trusted.", rejected(manifest("apkUrl" to "https://updates.example/a.apk")))
        // Both another host and plain http on the right host are refused.
        assertEquals("The update download address is not trusted.", rejected(manifest("apkUrl" to "http://reader-updates.example/a.apk")))
        assertEquals("The update information contains an invalid download address.", rejected(manifest("apkUrl" to "nope:")))
    }

    @Test
    fun sizeMustLieWithin250MiBAndMayBeUnknown() {
        assertEquals(0L, UpdateManager.parseUpdateInfo(manifest("apkSizeBytes" to null)).apkSizeBytes)
        // 262144000 is exactly 250 × 1024 × 1024 bytes and passes. One byte more fails, as does a
        // negative size, while a missing size reads as 0.
        assertEquals(262144000L, UpdateManager.parseUpdateInfo(manifest("apkSizeBytes" to 262144000L)).apkSizeBytes)
        assertEquals("The update information has an invalid file size.", rejected(manifest("apkSizeBytes" to 262144001L)))
        assertEquals("The update information has an invalid file size.", rejected(manifest("apkSizeBytes" to -1)))
    }
}
