/*
 * An immutable meta node in a metadata tree. It holds an optional id and refines value, child
 * nodes, a property name, a value, a language and an optional scheme. It implements the
 * MetadataNode accessors and value equality over all seven fields. A second constructor takes a
 * bit mask that resets selected arguments to their defaults before delegating to the main
 * constructor.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;

import app.collections.EmptyItems;
import app.format.ObjectHelpers;

public final class Meta extends MetadataNode {
    public final String id;
    public final String refines;
    public final List children;
    public final String property;
    public final String value;
    public final String lang;
    public final String scheme;

    public Meta(String id, String refines, List children, String property, String value, String lang, String scheme) {
        // children, property and lang are checked by i6.f_2.f; id, refines, value and scheme are
        // stored as given.
        i6.f_2.f(children, "children");
        i6.f_2.f(property, "property");
        i6.f_2.f(lang, "lang");
        this.id = id;
        this.refines = refines;
        this.children = children;
        this.property = property;
        this.value = value;
        this.lang = lang;
        this.scheme = scheme;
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
        if (!(other instanceof Meta)) {
            return false;
        }
        Meta meta = (Meta) other;
        // Equality is field by field across all seven fields, children included, so the comparison
        // reaches into nested nodes.
        return i6.f_2.a(this.id, meta.id) && i6.f_2.a(this.refines, meta.refines) && i6.f_2.a(this.children, meta.children) && i6.f_2.a(this.property, meta.property) && i6.f_2.a(this.value, meta.value) && i6.f_2.a(this.lang, meta.lang) && i6.f_2.a(this.scheme, meta.scheme);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.refines;
        // The hash chains the children, property, value and lang with multiplier 31 on top of id
        // and refines; scheme is added last with no multiplier.
        int iDe = android.support.v4.media.e_2.e(this.lang, android.support.v4.media.e_2.e(this.value, android.support.v4.media.e_2.e(this.property, ObjectHelpers.hashList(this.children, (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31), 31), 31), 31);
        String str3 = this.scheme;
        return iDe + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ObjectHelpers.finishWithString(new StringBuilder("Meta(id=").append(this.id).append(", refines=").append(this.refines).append(", children=")
                .append(this.children).append(", property=").append(this.property).append(", value=").append(this.value).append(", lang=").append(this.lang)
                .append(", scheme="), this.scheme, ')');
    }

    public Meta(String id, String refines, ArrayList children, String property, String value, String lang, String scheme, int mask) {
        // Mask bit 2 nulls refines, bit 4 replaces children with EmptyItems.INSTANCE and bit 64
        // nulls scheme; other bits change nothing. For example, mask 6 clears refines and children
        // but keeps scheme.
        this(id, (mask & 2) != 0 ? null : refines, (mask & 4) != 0 ? EmptyItems.INSTANCE : children, property, value, lang, (mask & 64) != 0 ? null : scheme);
    }
}
