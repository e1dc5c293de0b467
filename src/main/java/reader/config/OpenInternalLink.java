/*
 * An EpubNavigatorEvent carrying one Link, with equality, hash and text all following that link.
 */
package reader.config;

import org.readium.r2.shared.publication.Link;

public final class OpenInternalLink extends EpubNavigatorEvent {
    public final Link target;

    public OpenInternalLink(Link target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenInternalLink)) {
            return false;
        }
        OpenInternalLink other = (OpenInternalLink) o;
        // The two targets are compared through i6.f_2.a.
        return i6.f_2.a(target, other.target);
    }

    @Override
    public final int hashCode() {
        // This throws NullPointerException when target is null.
        return target.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenInternalLink(target=" + target + ")";
    }
}
