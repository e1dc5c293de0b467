package org.readium.r2.shared.util;

import kotlin.jvm.functions.Function0;


/**
 * URI 模板。
 */
public final class UriTemplate {

    public UriTemplate(String uri) {
        i6.f_2.f(uri, "uri");
        this.uri = uri;

        // template lazily holds the names of the parameters the uri declares.
        Function0<Object> initializer = () -> {
            // The parameter names: those inside each {...} group (an optional leading ? dropped), split on commas.
            java.util.Set<String> names = new java.util.LinkedHashSet<>();
            java.util.regex.Matcher match = java.util.regex.Pattern.compile("\\{\\??([^}]+)\\}").matcher(uri);
            while (match.find()) {
                names.addAll(java.util.Arrays.asList(match.group(1).split(",")));
            }
            return names;
        };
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
