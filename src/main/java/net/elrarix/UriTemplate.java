package net.elrarix;

import app.sources.DispatchLambda;

/**
 * URI 模板。
 */
public final class UriTemplate {

    public UriTemplate(String uri) {
        i6.f_2.f(uri, "uri");
        this.uri = uri;

        // template is built from a DispatchLambda bound to this instance.
        DispatchLambda initializer = new DispatchLambda(this, 18);
        this.template = new c6.m_2(initializer);
    }

    /** 原始 URI */
    public final String uri;

    /** 文本 */
    public final c6.m_2 template;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UriTemplate)) return false;
        UriTemplate castOther = (UriTemplate)other;
        // Equality and hashCode use only the uri string and never template.
        return i6.f_2.a(uri, castOther.uri);
    }

    public final int hashCode() {
        return uri.hashCode();
    }

    public final String toString() {
        return "URITemplate(uri=" + uri + ")";
    }
}
