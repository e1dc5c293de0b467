package app.reader.web;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import okhttp3.Headers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Header view over okhttp3.Headers. Every read goes to the backing store at call time.
 */
public final class HttpHeaders implements m5.n_2 {
    public final Headers backing;

    public HttpHeaders(Headers backing) {
        this.backing = backing;
    }

    // Groups the header values under their lower-cased names.
    @Override
    public final Set a() {
        Headers source = this.backing;
        source.getClass();
        Comparator caseInsensitive = String.CASE_INSENSITIVE_ORDER;
        i6.f_2.e(caseInsensitive, "CASE_INSENSITIVE_ORDER");
        TreeMap grouped = new TreeMap(caseInsensitive);

        int count = source.size();
        int index = 0;
        while (index < count) {
            int next = index + 1;
            String rawName = source.name(index);
            Locale locale = Locale.US;
            i6.f_2.e(locale, "US");
            // Values keep source order under the lower-cased name. For example, "Accept: a" then
            // "accept: b" gives accept = [a, b].
            String name = rawName.toLowerCase(locale);
            i6.f_2.e(name, "this as java.lang.String).toLowerCase(locale)");
            List current = (List) grouped.get(name);
            if (current == null) {
                current = new ArrayList(2);
                grouped.put(name, current);
            }

            current.add(source.value(index));
            index = next;
        }

        return grouped.entrySet();
    }

    // Hands these headers and the block to the shared helper.
    @Override
    public final void b(Function2<Object, Object, Object> block) {
        // The block must be an EventHandlerAdapter, or the cast throws.
        io.ktor.utils.io.internal.q_2.M(this, (EventHandlerAdapter) block);
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
        return true;
    }

    // Reads a single header value by name, using the first matching value when present.
    @Override
    public final String d(String name) {
        List<String> value = getValues(name);
        if (value != null) {
            return (String) CollectionsKt.firstOrNull(value);
        } else {
            return null;
        }
    }

    // Returns all values for a header name, or null when the header is absent.
    public final List getValues(String name) {
        i6.f_2.f(name, "name");
        Headers source = this.backing;
        List values = source.values(name);
        // An empty result becomes null, so callers never receive an empty list.
        if (!values.isEmpty()) {
            return values;
        } else {
            return null;
        }
    }

    // Returns the header names in case-insensitive order without duplicating case variants.
    @Override
    public final Set names() {
        Headers source = this.backing;
        source.getClass();
        Comparator caseInsensitive = String.CASE_INSENSITIVE_ORDER;
        i6.f_2.e(caseInsensitive, "CASE_INSENSITIVE_ORDER");
        // A case-insensitive TreeSet keeps the first spelling it sees. "X-A" followed by "x-a"
        // leaves only "X-A".
        TreeSet ordered = new TreeSet(caseInsensitive);

        int count = source.size();
        int index = 0;
        while (index < count) {
            ordered.add(source.name(index));
            index++;
        }

        // Callers get a read-only view.
        Set immutable = Collections.unmodifiableSet(ordered);
        i6.f_2.e(immutable, "unmodifiableSet(result)");
        return immutable;
    }
}
