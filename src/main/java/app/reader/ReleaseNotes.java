/*
 * Holds the English and Ukrainian release notes for one version name; lists of these form
 * ReleaseInfo.changelog. Equality, hash and string form are built from all three fields.
 */
package app.reader;

public final class ReleaseNotes {
    public final String versionName;
    public final String english;
    public final String ukrainian;

    public ReleaseNotes(String versionName, String english, String ukrainian) {
        i6.f_2.f(versionName, "versionName");
        i6.f_2.f(english, "english");
        i6.f_2.f(ukrainian, "ukrainian");
        this.versionName = versionName;
        this.english = english;
        this.ukrainian = ukrainian;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseNotes)) {
            return false;
        }
        ReleaseNotes releaseNotes = (ReleaseNotes) obj;
        if (!i6.f_2.a(this.versionName, releaseNotes.versionName)) {
            return false;
        }
        if (!i6.f_2.a(this.english, releaseNotes.english)) {
            return false;
        }
        return i6.f_2.a(this.ukrainian, releaseNotes.ukrainian);
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes, so instances equal under equals share a hash.
        return this.ukrainian.hashCode() + android.support.v4.media.e_2.e(this.english, this.versionName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Output follows the pattern ReleaseNotes(versionName=..., english=..., ukrainian=...).
        StringBuilder sb = new StringBuilder("ReleaseNotes(versionName=");
        sb.append(this.versionName);
        sb.append(", english=");
        sb.append(this.english);
        sb.append(", ukrainian=");
        return android.support.v4.media.e_2.m(sb, this.ukrainian, ")");
    }
}
