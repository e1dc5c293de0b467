/*
 * Handles app updates against one fixed HTTPS host. parseUpdateInfo turns the JSON manifest into a
 * ReleaseInfo, and openUpdateConnection fetches from that host. computeSha256 hashes a file as
 * lowercase hex, the same form the manifest checksum is normalized to, and verifyUpdatePackage
 * inspects a downloaded archive. Validation failures are raised as UpdateException with a readable
 * message.
 */
package app.reader

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.security.MessageDigest
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import org.json.JSONArray
import org.json.JSONObject

object UpdateManager {

    /**
     * Validates a manifest and returns a ReleaseInfo. A missing versionCode defaults to -1 and
     * fails the check, while a missing size defaults to 0 and passes.
     */
    @JvmStatic
    fun parseUpdateInfo(json: JSONObject): ReleaseInfo {
        val versionCode = json.optLong("versionCode", -1L)
        val versionName = json.optString("versionName", "").trim()
        // Relative download addresses are resolved against the update manifest location.
        val apkUrl = try {
            // A relative value such as a bare file name resolves next to the manifest. An absolute
            // value replaces the base entirely, so the host is checked next.
            URL(URL("https://reader-updates.example/accessible-reader/update.json"), json.optString("apkUrl", "").trim())
        } catch (e: Exception) {
            throw UpdateException("The update information contains an invalid download address.")
        }
        if (apkUrl.protocol != "https" || !apkUrl.host.equals("reader-updates.example", ignoreCase = true)) {
            throw UpdateException("The update download address is not trusted.")
        }
        val normalizedApkUrl = apkUrl.toString()
        // The checksum is lowercased before matching, so an uppercase hex value from the manifest
        // is accepted.
        val sha256 = json.optString("apkSha256", "").trim().lowercase()
        val size = json.optLong("apkSizeBytes", 0)
        if (versionCode < 1 || versionName.isBlank()) {
            throw UpdateException("The update information is incomplete.")
        }
        val sha256Pattern = Pattern.compile("[0-9a-f]{64}")
        if (!sha256Pattern.matcher(sha256).matches()) {
            throw UpdateException("The update information has no valid SHA-256 checksum.")
        }
        // The upper limit is 250 MiB, which is 262,144,000 bytes; zero passes.
        if (size < 0 || size > 250L * 1024L * 1024L) {
            throw UpdateException("The update information has an invalid file size.")
        }
        val notes = json.optJSONObject("notes") ?: JSONObject()
        val changelogArray = json.optJSONArray("changelog") ?: JSONArray()
        // Entries that are not objects or that lack a version name are skipped; missing notes
        // become empty strings.
        val changelog = buildList {
            for (index in 0 until changelogArray.length()) {
                val item = changelogArray.optJSONObject(index) ?: continue
                val itemVersion = item.optString("versionName", "").trim()
                val itemNotes = item.optJSONObject("notes") ?: JSONObject()
                if (itemVersion.isNotEmpty()) {
                    add(
                        ReleaseNotes(
                            itemVersion,
                            itemNotes.optString("en", "").trim(),
                            itemNotes.optString("uk", "").trim(),
                        ),
                    )
                }
            }
        }
        return ReleaseInfo(
            versionCode,
            versionName,
            normalizedApkUrl,
            sha256,
            size,
            notes.optString("en", "").trim(),
            notes.optString("uk", "").trim(),
            changelog,
        )
    }

    /**
     * Streams the file in DEFAULT_BUFFER_SIZE chunks, so a large package is never loaded whole;
     * use closes the stream even when reading throws.
     */
    fun computeSha256(file: File): String {
        return FileInputStream(file).use { input ->
            val digest = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
            digest.digest().toHexString()
        }
    }

    /**
     * Returns normally only when the archive's package name equals the app's, its version code
     * equals the expected one, and the archive shares at least one signer hash with the installed
     * app. Otherwise it throws UpdateException.
     */
    fun verifyUpdatePackage(context: Context, file: File, expectedVersionCode: Long) {
        // API 28 and later read signing certificates, older releases the legacy signatures. The
        // same flags serve both the archive and the installed package, so their hashes are
        // comparable.
        val installedFlags =
            if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        val archivePackage = context.packageManager.getPackageArchiveInfo(file.absolutePath, installedFlags)
            ?: throw UpdateException("Android could not read the update package.")
        @Suppress("DEPRECATION")
        val archiveVersionCode =
            if (Build.VERSION.SDK_INT >= 28) archivePackage.longVersionCode else archivePackage.versionCode.toLong()
        if (archivePackage.packageName != context.packageName ||
            archiveVersionCode != expectedVersionCode
        ) {
            throw UpdateException("The downloaded file is not the expected AccessibleReader update.")
        }
        val installedPackage = context.packageManager.getPackageInfo(context.packageName, installedFlags)
        val installedSigners = installedPackage.signerHashes()
        val archiveSigners = archivePackage.signerHashes()
        // An empty set on either side rejects, so a package whose signing data could not be read
        // cannot pass on an empty intersection.
        if (installedSigners.isEmpty() || archiveSigners.isEmpty() || installedSigners.intersect(archiveSigners).isEmpty()) {
            throw UpdateException("The update was not signed with the app's trusted signing key.")
        }
    }

    /**
     * The caller owns the returned, already connected connection and must disconnect it. The read
     * timeout comes from the caller, while the connect timeout is fixed at 15 seconds.
     */
    @JvmStatic
    fun openUpdateConnection(timeoutMs: Int, urlText: String): HttpsURLConnection {
        val url = try {
            URL(urlText)
        } catch (e: Exception) {
            throw UpdateException("The update address is invalid.")
        }
        if (url.protocol != "https" || !url.host.equals("reader-updates.example", ignoreCase = true)) {
            throw UpdateException("The update address is not trusted.")
        }
        val connection = url.openConnection() as HttpsURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = timeoutMs
        connection.requestMethod = "GET"
        connection.setRequestProperty("Accept", "application/json, application/vnd.android.package-archive, */*")
        connection.setRequestProperty("User-Agent", "AccessibleReader/3.0.11")
        connection.connect()
        if (connection.responseCode !in 200..299) {
            connection.disconnect()
            throw UpdateException("The update server returned HTTP ${connection.responseCode}.")
        }
        // Reject redirects that left the original host or dropped HTTPS.
        if (!url.host.equals(connection.url.host, ignoreCase = true) ||
            connection.url.protocol != "https"
        ) {
            connection.disconnect()
            throw UpdateException("The update server redirected to an untrusted address.")
        }
        return connection
    }

    /**
     * With multiple signers, all content signers are hashed. With a single signer, its whole
     * certificate history is hashed, so a package signed with a rotated key can still match. A
     * missing signingInfo gives an empty set.
     */
    private fun PackageInfo.signerHashes(): Set<String> {
        val signatures =
            if (Build.VERSION.SDK_INT >= 28) {
                val signingInfo = this.signingInfo ?: return emptySet()
                if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners
                else signingInfo.signingCertificateHistory
            } else {
                (@Suppress("DEPRECATION") this.signatures ?: emptyArray())
            }
        return signatures.map { signature ->
            MessageDigest.getInstance("SHA-256")
                .digest(signature.toByteArray())
                .toHexString()
        }.toSet()
    }

    /**
     * Masking with 0xff keeps a negative byte at two digits, for example -1 gives ff rather than
     * ffffffff. A 32-byte SHA-256 digest therefore yields 64 characters, matching the manifest
     * pattern.
     */
    private fun ByteArray.toHexString(): String = buildString(size * 2) {
        this@toHexString.forEach { byte -> append("%02x".format(byte.toInt() and 0xff)) }
    }
}
