/*
 * An immutable link node in a metadata tree. It holds an optional id and refines value, child
 * nodes, an href, a set of rels, an optional media type and a list of properties. It exposes these
 * through the MetadataNode accessors and defines value equality over all seven fields, with a
 * matching hash and a readable toString.
 */
package app.net;

import java.util.List;
import java.util.Set;

import app.body.MediaType;
import app.format.ObjectHelpers;
import app.uri.Uri2;

public final class Link extends MetadataNode {
    public final String id;
    public final String refines;
    public final List children;
    public final Uri2 href;
    public final Set rels;
    public final MediaType mediaType;
    public final List properties;

    public Link(String id, String refines, List children, Uri2 href, Set rels, MediaType mediaType, List properties) {
        // children and properties are checked by i6.f_2.f; the remaining arguments are stored as
        // given.
        i6.f_2.f(children, "children");
        i6.f_2.f(properties, "properties");
        this.id = id;
        this.refines = refines;
        this.children = children;
        this.href = href;
        this.rels = rels;
        this.mediaType = mediaType;
        this.properties = properties;
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getRefines() {
        return this.refines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Link)) {
            return false;
        }
        Link link = (Link) other;
        // Equality compares all seven fields one by one, so two links differing only in property
        // order are unequal.
        return i6.f_2.a(this.id, link.id) && i6.f_2.a(this.refines, link.refines) && i6.f_2.a(this.children, link.children) && i6.f_2.a(this.href, link.href) && i6.f_2.a(this.rels, link.rels) && i6.f_2.a(this.mediaType, link.mediaType) && i6.f_2.a(this.properties, link.properties);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.refines;
        int iHashCode2 = str2 != null ? str2.hashCode() : 0;
        // Folds the fields with multiplier 31. href is hashed through its value, and rels, href
        // and properties are dereferenced, so hashing needs them non-null.
        return this.properties.hashCode() + ((((this.rels.hashCode() + ((this.href.value.hashCode() + ObjectHelpers.hashList(this.children, (iHashCode + iHashCode2) * 31, 31)) * 31)) * 31) + (this.mediaType != null ? this.mediaType.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Renders every field in declaration order, as in "Link(id=..., refines=..., ...,
        // properties=...)".
        return ObjectHelpers.finishWithList(new StringBuilder("Link(id=").append(this.id).append(", refines=").append(this.refines).append(", children=")
                .append(this.children).append(", href=").append(this.href).append(", rels=").append(this.rels).append(", mediaType=").append(this.mediaType)
                .append(", properties="), this.properties, ')');
    }
}
