package app.sources;

import f7.a1_2;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import rf.f0_2;
import rf.x_2;

import u8.e1_2;
import u8.l0_2;

import w6.e0_2;

import net.elrarix.y_2;
import net.elrarix.z_2;

public final class DispatchLambda extends q6.l_2 implements p6.a_2 {
    public final int id;
    public final Object state;

    public DispatchLambda(Object state, int id) {
        super(0);
        this.id = id;
        this.state = state;
    }

    // Collects non-empty values keyed by b, walking the children of each item recursively.
    public static final Map toMetadataMap(List list) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (rf.p_2 item : (List<rf.p_2>) list) {
            String value = item.x;
            if (value == null) {
                value = "";
            }
            if (value.length() > 0) {
                map.put(item.b, value);
            }
            map = d6.l_2.k1(toMetadataMap(item.G), map);
            io.ktor.utils.io.internal.q_2.i(map);
        }
        return map;
    }

    public final String unexpectedEndMessage() {
        int id = this.id;
        Object state = this.state;
        // Id 8 prints the pending text as is, and id 9 wraps it in single quotes.
        switch (id) {
            case 8:
                return "Unexpected end of input: yet to parse " + ((u9.j_2) state).b();
            default:
                return kf.c_2.p(new StringBuilder("Unexpected end of input: yet to parse '"), ((u9.s_2) state).a, '\'');
        }
    }

    public final List computeResults() {
        int id = this.id;
        List none = null;
        Object state = this.state;
        switch (id) {
            case 1:
                {
                    v_2 holder = (v_2) state;
                    q8.p_2 config = holder.F;
                    return d6.p_2.L1(config.a.e.d(holder.G, config.b));
                }
            case 5:
                {
                    p6.a_2 supplier = ((v8.k_2) state).b;
                    // A null supplier yields null rather than an empty list.
                    return supplier != null ? (List) supplier.invoke() : none;
                }
            case 12:
                {
                    da.o_2 headers = ((ha.m_2) state).e;
                    i6.f_2.c(headers);
                    Iterable iterable = headers.a();
                    int size = d6.m_2.W0(iterable, 10);
                    ArrayList certs = new ArrayList<>(size);
                    for (Certificate certificate : (Iterable<Certificate>) iterable) {
                        // The cast throws ClassCastException if any certificate in the headers is
                        // not X.509.
                        certs.add((X509Certificate) certificate);
                    }
                    return certs;
                }
            case 18:
                {
                    // Splits the comma-separated names inside every {...} or {?...} expression.
                    Iterable iterable = e9.l_2.h1(f9.k_2.b(new f9.k_2("\\{\\??([^}]+)\\}"), ((y_2) state).a));
                    ArrayList parts = new ArrayList<>();
                    for (f9.f_2 match : (Iterable<f9.f_2>) iterable) {
                        // Group 1 is the text inside the braces without the optional '?', so
                        // "{a,b}" and "{?c}" give a, b and c.
                        d6.o_2.c1(f9.r_2.c2((CharSequence) ((f9.g_2) ((f9.i_2) match).a()).get(1), new String[]{","}, 0, 6),
                                parts);
                    }
                    return d6.p_2.h1(parts);
                }
            // Reached for every id other than 1, 5, 12 and 18 that the dispatcher sends here.
            default:
                {
                    ah.b_2 request = (ah.b_2) state;
                    List result;
                    // A zero or negative page count is logged and yields a one-element list
                    // instead of any pages.
                    if (request.n <= 0) {
                        ka.w_2 logger = hh.a_2.a;
                        Object[] args = new Object[0];
                        logger.getClass();
                        ka.w_2.e(args);
                        result = e0_2.e0(d6.r_2.b);
                    } else {
                        rf.p_2 meta = request.b;
                        z_2 base = rf.p_2.c(meta, null, 3);
                        Object sentinel = v6.g_2.y;
                        int count = request.n;
                        v6.e_2 range = new v6.g_2(1, count, 1);
                        int size = d6.m_2.W0(range, 10);
                        ArrayList pages = new ArrayList<>(size);
                        Iterator iterator = range.iterator();
                        // One entry per page, with the page's start as a fraction of the whole.
                        while (((v6.f_2) iterator).x) {
                            int page = ((v6.f_2) iterator).d();
                            // The cast keeps the division in floating point. With count 4, page 3
                            // gives (3 - 1) / 4 = 0.5, and page 1 always gives 0.
                            double fraction = (double) (page - 1) / count;
                            kg.a_2 mediaType = meta.n;
                            // Falls back to kg.a_2.h0 when the metadata carries no media type.
                            if (mediaType == null) {
                                mediaType = kg.a_2.h0;
                            }
                            List query = e0_2.e0("page=" + page);
                            Double first = fraction;
                            Integer pageNumber = page;
                            Double second = fraction;
                            rf.t_2 options = new rf.t_2(query, first, pageNumber, second, 16);
                            pages.add(new rf.v_2(base, mediaType, null, options, 20));
                        }
                        result = e0_2.e0(pages);
                    }
                    return result;
                }
        }
    }

    // Dispatches on id to the lambda body merged into this class.
    @Override
    public final Object invoke() {
        int id = this.id;
        boolean found = false;
        Object nothing = null;
        Object state = this.state;
        switch (id) {
            case 0:
                {
                    q_2 owner = (q_2) state;
                    Set names = owner.n();
                    // Returns null when owner.n() is null. Otherwise the three name sets are
                    // joined.
                    return names != null ? d6.y_2.c0(d6.y_2.c0(owner.m(), owner.c.c.keySet()), names) : nothing;
                }
            case 1:
                return computeResults();
            case 2:
                return new u8.h_2(((u8.k_2) state).g());
            case 3:
                return e0_2.K0((a1_2) ((l0_2) state).b);
            case 4:
                return w8.m_2.c(w8.l_2.CANNOT_COMPUTE_ERASED_BOUND, ((e1_2) state).toString());
            case 5:
                return computeResults();
            case 7:
                // Id 7 hands back the stored state unchanged.
                return state;
            case 8:
                return unexpectedEndMessage();
            case 9:
                return unexpectedEndMessage();
            case 10:
                {
                    w9.e_2 polymorphic;
                    x9.h_2 descriptor = l9.c_2.d("kotlinx.serialization.Polymorphic", x9.c_2.a, new x9.g_2[0],
                            new q8.a_2(polymorphic = (w9.e_2) state, 12));
                    w6.c_2 context = polymorphic.a;
                    i6.f_2.f(context, "context");
                    return new x9.b_2(descriptor, context);
                }
            case 11:
                {
                    x9.h_2 descriptor = (x9.h_2) state;
                    return l9.c_2.m(descriptor, descriptor.k);
                }
            case 12:
                return computeResults();
            case 13:
                return d6.l_2.v1(toMetadataMap(((f0_2) state).b.A));
            case 14:
                return ((mf.v_2) state).K();
            case 15:
                {
                    String s = (String) d6.p_2.q1(((x_2) state).E);
                    return s != null ? new zf.o_2(s) : nothing;
                }
            case 16:
                {
                    Object value = ((zf.o_2) state).b.getValue();
                    i6.f_2.e(value, "getValue(...)");
                    String country = ((Locale) value).getCountry();
                    i6.f_2.e(country, "getCountry(...)");
                    // True only when the locale has a non-empty country code.
                    return country.length() > 0 ? true : found;
                }
            case 17:
                return Locale.forLanguageTag((String) state);
            case 18:
                return computeResults();
            case 19:
                {
                    // Caps the computed value at the upper bound of the range plus one, if a range is set.
                    eg.y_2 holder = (eg.y_2) state;
                    eg.v_2 callback = new eg.v_2(holder, null);
                    long longValue = ((Number) eg.y_2.a(holder, (zf.w_2) we.b_2.a1(g6.k_2.b, callback))).longValue();
                    v6.h_2 limit = holder.n;
                    // With an upper bound of 9, a value of 15 becomes 10, and values up to 10 pass
                    // through.
                    return limit != null ? Math.min(longValue, limit.n + 1L) : longValue;
                }
            case 20:
                {
                    hg.m_2 payload = (hg.m_2) state;
                    // JSON is parsed only when a body exists and mediaType.b(kg.a_2.P) holds.
                    // Otherwise null is returned.
                    if (payload.e != null) {
                        kg.a_2 mediaType = payload.d;
                        if (mediaType != null && mediaType.b(kg.a_2.P)) {
                            try {
                                nothing = ka.i_2.e(new JSONObject(new String(payload.e, f9.a_2.a)));
                            } catch (Exception e) {
                                hh.a_2.a.getClass();
                                ka.w_2.d();
                            }
                        }
                    }
                    return nothing;
                }
            // Id 6 and any id outside 0 to 20 go to the paging branch of computeResults.
            default:
                return computeResults();
        }
    }
}
