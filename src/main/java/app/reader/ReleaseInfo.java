/*
 * Value holder for one release offer: version identity, download details, notes in two languages
 * and a changelog of ReleaseNotes entries. Equality and hashing compare all eight fields, and the
 * update dialog listeners read versionCode when a user declines.
 */
package app.reader;

import java.util.List;

public final class ReleaseInfo {
    /**
     * Stored as updates_dismissed_code when the offer is declined or cancelled.
     */
    public final long versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String apkSha256;
    public final long apkSizeBytes;
    public final String englishNotes;
    public final String ukrainianNotes;
    public final List<ReleaseNotes> changelog;

    public ReleaseInfo(long versionCode, String versionName, String apkUrl, String apkSha256, long apkSizeBytes,
            String englishNotes, String ukrainianNotes, List<ReleaseNotes> changelog) {
        i6.f_2.f(versionName, "versionName");
        i6.f_2.f(englishNotes, "englishNotes");
        i6.f_2.f(ukrainianNotes, "ukrainianNotes");
        i6.f_2.f(changelog, "changelog");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.apkSha256 = apkSha256;
        this.apkSizeBytes = apkSizeBytes;
        this.englishNotes = englishNotes;
        this.ukrainianNotes = ukrainianNotes;
        this.changelog = changelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseInfo)) {
            return false;
        }
        ReleaseInfo releaseInfo = (ReleaseInfo) obj;
        // Fields are checked in declaration order, and the first difference returns false.
        if (this.versionCode != releaseInfo.versionCode) {
            return false;
        }
        if (!i6.f_2.a(this.versionName, releaseInfo.versionName)) {
            return false;
        }
        if (!i6.f_2.a(this.apkUrl, releaseInfo.apkUrl)) {
            return false;
        }
        if (!i6.f_2.a(this.apkSha256, releaseInfo.apkSha256)) {
            return false;
        }
        if (this.apkSizeBytes != releaseInfo.apkSizeBytes) {
            return false;
        }
        if (!i6.f_2.a(this.englishNotes, releaseInfo.englishNotes)) {
            return false;
        }
        if (!i6.f_2.a(this.ukrainianNotes, releaseInfo.ukrainianNotes)) {
            return false;
        }
        return i6.f_2.a(this.changelog, releaseInfo.changelog);
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, so objects that are equal give equal hashes;
        // changelog's hash is added last.
        return this.changelog.hashCode() + android.support.v4.media.e_2.e(this.ukrainianNotes, android.support.v4.media.e_2.e(this.englishNotes, (Long.hashCode(this.apkSizeBytes) + android.support.v4.media.e_2.e(this.apkSha256, android.support.v4.media.e_2.e(this.apkUrl, android.support.v4.media.e_2.e(this.versionName, Long.hashCode(this.versionCode) * 31, 31), 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints all fields, including the full notes and changelog, so the output can be long.
        return "ReleaseInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", apkUrl=" + this.apkUrl + ", apkSha256=" + this.apkSha256 + ", apkSizeBytes=" + this.apkSizeBytes + ", englishNotes=" + this.englishNotes + ", ukrainianNotes=" + this.ukrainianNotes + ", changelog=" + this.changelog + ")";
    }
}
