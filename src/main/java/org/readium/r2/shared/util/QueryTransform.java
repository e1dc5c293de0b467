/*
 * Expands a template group in one of three modes. Mode 2 takes a regex match and splits its group
 * 2 on commas. It then joins those names as comma-separated values through mode 1, or as a
 * ?name=value&... query through mode 0, looking up each name in params.
 */
package org.readium.r2.shared.util;

import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryTransform extends Lambda<Object> implements Function1<Object, Object> {

    /** 模式选择 */
    public final int mode;

    /** 参数Map */
    public final Map<String, String> params;

    /** 构造函数 */
    public QueryTransform(int mode, Map<String, String> params) {
        super(1);
        this.mode = mode;
        this.params = params;
    }

    public final CharSequence format(String it) {
        switch (mode) {
            case 0 -> {
                i6.f_2.f(it, "it");
                var value = params.get(it);
                // Mode 0 yields name=value, with an empty value for an unmapped name; for example,
                // q with no entry gives q=.
                return it + '=' + (value != null ? value : "");
            }

            default -> {
                i6.f_2.f(it, "it");
                var value = params.get(it);
                // Mode 1, and any mode other than 0, yields only the mapped value, or an empty
                // string.
                return value != null ? value : "";
            }
        }
    }


    @Override
    public final Object invoke(Object obj) {
        Object object = null;
        switch (mode) {
            case 0 -> {
                return format((String) obj);
            }

            case 1 -> {
                return format((String) obj);
            }

            default -> {
                f9.f_2 match = (f9.f_2) obj;
                i6.f_2.f(match, "it");
                f9.i_2 matcherResult = (f9.i_2) match;
                // Group 1 is the prefix. With names a,b and only a=1 mapped, an empty prefix gives
                // 1, and any other prefix gives ?a=1&b=.
                int prefixLength = ((CharSequence) ((f9.g_2) matcherResult.a()).get(1)).length();
                object = prefixLength == 0 ? kotlin.collections.CollectionsKt.joinToString(StringsKt.split((String) ((f9.g_2) matcherResult.a()).get(2), new String[]{","}, false, 0), ",", "", "", -1, "...", (Function1) new QueryTransform(1, params)) : "" + '?' + kotlin.collections.CollectionsKt.joinToString(StringsKt.split((String) ((f9.g_2) matcherResult.a()).get(2), new String[]{","}, false, 0), "&", "", "", -1, "...", (Function1) new QueryTransform(0, params));
            }
        }
        return object;
    }


}
