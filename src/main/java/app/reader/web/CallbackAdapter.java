/*
 * Adapts one bound receiver into a one-argument function whose behaviour is chosen by kind. The
 * constructor passes the superclass an arity of 1, the receiver, and an owner class, method name
 * and JVM signature, all picked from kind. invoke switches on the same kind, casts the receiver
 * (stored as n) and the argument, and calls into the receiver. Kind 0 builds an HTTP client
 * configuration from timeouts, kind 1 forwards a throwable, kinds 2 to 8 read or test a value,
 * kinds 9 and 10 normalize a URL, and kind 11 creates a PDF positions service.
 */
package app.reader.web;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.headers.ClientSettings;

import io.ktor.client.plugins.HttpTimeout;

import h9.b1_2;

import java.util.List;
import java.util.concurrent.TimeUnit;


import s9.s_2;
import s9.t_2;
import s9.w_2;

import org.readium.r2.shared.util.AbstractUri;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Manifest;
import org.readium.r2.shared.publication.PublicationServiceContext;
import org.readium.r2.streamer.parser.pdf.PdfPositionsService;
import org.readium.r2.streamer.parser.pdf.PdfPositionsServiceCompanion;

// One-argument function reference; the kind picks the bound target and what invoke does.
public final class CallbackAdapter extends q6.i_2 implements Function1<Object, Object> {
    /**
     * A kind outside 0 to 11 falls to the last option in each constructor chain, which names
     * HttpEngine. invoke sends such a kind to its default branch.
     */
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        // The three chains are matched per kind. For example, kind 5 yields s_2.class, test and
        // test(Ljava/lang/Object;)Z, while kind 0 fails every test and gets HttpEngine and
        // createOkHttpClient.
        super(
                1,
                receiver,
                kind == 1 ? b1_2.class :
                        (kind == 2 || kind == 4 || kind == 7 || kind == 8) ? s9.b_2.class :
                                (kind == 3) ? s9.o_2.class :
                                        (kind == 5) ? s_2.class :
                                                (kind == 6) ? w_2.class :
                                                        (kind == 9 || kind == 10) ? gf.w_2.class :
                                                                (kind == 11) ? PdfPositionsServiceCompanion.class :
                                                                        HttpEngine.class,
                kind == 1 ? "invoke" :
                        (kind == 2 || kind == 7 || kind == 8) ? "getterNotNull" :
                                (kind == 3) ? "getStringValue" :
                                        (kind == 4) ? "getter" :
                                                (kind == 5 || kind == 6) ? "test" :
                                                        (kind == 9 || kind == 10) ? "normalizeAssetUrl" :
                                                                (kind == 11) ? "create" :
                                                                        "createOkHttpClient",
                kind == 1 ? "invoke(Ljava/lang/Throwable;)V" :
                        (kind == 2 || kind == 7 || kind == 8) ? "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;" :
                                (kind == 3) ? "getStringValue(Ljava/lang/Object;)Ljava/lang/String;" :
                                        (kind == 4) ? "getter(Ljava/lang/Object;)Ljava/lang/Object;" :
                                                (kind == 5 || kind == 6) ? "test(Ljava/lang/Object;)Z" :
                                                        (kind == 9 || kind == 10) ? "normalizeAssetUrl(Lorg/readium/r2/shared/util/Url;)Lorg/readium/r2/shared/util/Url;" :
                                                                (kind == 11) ? "create(Lorg/readium/r2/shared/publication/Publication$Service$Context;)Lorg/readium/r2/streamer/parser/pdf/PdfPositionsService;" :
                                                                        "createOkHttpClient(Lio/ktor/client/plugins/HttpTimeout$HttpTimeoutCapabilityConfiguration;)Lokhttp3/OkHttpClient;",
                0
        );
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                HttpTimeout.HttpTimeoutCapabilityConfiguration timeouts = (HttpTimeout.HttpTimeoutCapabilityConfiguration) p;
                HttpEngine engine = (HttpEngine) this.n;

                engine.config.getClass();
                // Starts from the shared prototype in HttpEngine.clientPrototype. The settings
                // below go to the builder that config.a() returns.
                da.w_2 config = (da.w_2) HttpEngine.clientPrototype.getValue();
                ClientSettings builder = config.a();
                // Each client gets a fresh dispatcher and has both kinds of redirect turned off.
                // Failed connections may be retried.
                builder.dispatcher = new da.l_2();
                builder.followRedirects = false;
                builder.followSslRedirects = false;
                builder.retryOnConnectionFailure = true;
                // If there is no timeout configuration, or an entry is null, the builder's
                // existing timeouts are left as they are.
                if (timeouts != null) {
                    Number connect = timeouts.getConnectTimeoutMillis();
                    if (connect != null) {
                        long millis = connect.longValue();
                        // Long.MAX_VALUE is mapped to 0, which OkHttp treats as no timeout; 15000
                        // stays 15000 ms. checkDuration then converts the value and throws for a
                        // negative or too-large one.
                        long safeMillis = (millis == Long.MAX_VALUE) ? 0L : millis;

                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        i6.f_2.f(unit, "unit");
                        builder.connectTimeoutMillis = okhttp3.internal.Util.checkDuration("timeout", safeMillis, unit);
                    }

                    Number socket = timeouts.getSocketTimeoutMillis();
                    if (socket != null) {
                        long millis = socket.longValue();
                        long safeMillis = (millis == Long.MAX_VALUE) ? 0L : millis;

                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        i6.f_2.f(unit, "unit");
                        builder.readTimeoutMillis = okhttp3.internal.Util.checkDuration("timeout", safeMillis, unit);
                        // The socket timeout fills the read and write timeouts with one converted value.
                        builder.writeTimeoutMillis = okhttp3.internal.Util.checkDuration("timeout", millis != Long.MAX_VALUE ? millis : 0L, unit);
                    }
                }
                return new da.w_2(builder);
            }
            case 1:
                ((b1_2) this.n).c((Throwable) p);
                return Unit.INSTANCE;
            case 2: {
                // Treats the receiver as t_2 and casts the result of b to r9.a_2. A different
                // runtime type throws ClassCastException.
                t_2 getter = (t_2) ((s9.b_2) this.n);
                Object value = getter.b(p);
                r9.a_2 result = (r9.a_2) value;
                return result;
            }
            case 3: {
                s9.o_2 mapping = (s9.o_2) this.n;
                s9.x_2 metadata = mapping.a;
                // Gets an int from the metadata getter and subtracts metadata.b to index values;
                // getOrNull gives null when the index is out of range. With metadata.b 1 and two
                // values, 2 maps to values[1] and 3 returns the message below.
                int i = ((Number) ((t_2) metadata.a).b(p)).intValue();
                List values = mapping.b;
                String valueTmp = (String) CollectionsKt.getOrNull(values, i - metadata.b);
                if (valueTmp == null) {
                    return "The value " + i + " of " + metadata.d + " does not have a corresponding string representation";
                }
                return valueTmp;
            }
            case 4:
                // Reads through the a property of the t_2 receiver directly, without the r9.a_2
                // cast that kind 2 applies.
                return ((t_2) ((s9.b_2) this.n)).a.get(p);
            case 5: {
                boolean result;
                // Only kind 5 reaches this switch, so it always calls s_2.test.
                switch (this.kind) {
                    case 5:
                        result = ((s_2) this.n).test(p);
                        break;
                    default:
                        w_2 predicate = (w_2) this.n;
                        predicate.getClass();
                        result = true;
                        break;
                }
                return result;
            }
            case 6: {
                boolean result;
                // Kind 6 always takes the default branch. It only dereferences the w_2 receiver,
                // so a null receiver throws NullPointerException. Otherwise it returns true
                // without looking at p.
                switch (this.kind) {
                    case 5:
                        result = ((s_2) this.n).test(p);
                        break;
                    default:
                        w_2 predicate = (w_2) this.n;
                        predicate.getClass();
                        result = true;
                        break;
                }
                return result;
            }
            case 7: {
                Integer result;
                // Both branches read the value the same way, and the value has to be an Integer or
                // the cast throws ClassCastException. Kind 8 takes the default branch with the
                // same outcome.
                switch (this.kind) {
                    case 7:
                        t_2 getter = (t_2) ((s9.b_2) this.n);
                        Object value = getter.b(p);
                        Integer index = (Integer) value;
                        result = index;
                        break;
                    default:
                        t_2 getter2 = (t_2) ((s9.b_2) this.n);
                        Object value2 = getter2.b(p);
                        Integer number = (Integer) value2;
                        result = number;
                        break;
                }
                return result;
            }
            case 8: {
                Integer result;
                switch (this.kind) {
                    case 7:
                        t_2 getter = (t_2) ((s9.b_2) this.n);
                        Object value = getter.b(p);
                        Integer index = (Integer) value;
                        result = index;
                        break;
                    default:
                        t_2 getter2 = (t_2) ((s9.b_2) this.n);
                        Object value2 = getter2.b(p);
                        Integer number = (Integer) value2;
                        result = number;
                        break;
                }
                return result;
            }
            case 9: {
                AbstractUri url = (AbstractUri) p;
                AbstractUri normalized;
                switch (this.kind) {
                    case 9:
                        // After the i6.f_2.f check on p, the URL is passed through j on the f
                        // field of the gf.w_2 receiver. Kind 10 below does the same.
                        i6.f_2.f(url, "p0");
                        normalized = ((gf.w_2) this.n).f.j(url);
                        break;
                    default:
                        i6.f_2.f(url, "p0");
                        normalized = ((gf.w_2) this.n).f.j(url);
                        break;
                }
                return normalized;
            }
            case 10: {
                AbstractUri url = (AbstractUri) p;
                AbstractUri normalized;
                switch (this.kind) {
                    case 9:
                        i6.f_2.f(url, "p0");
                        normalized = ((gf.w_2) this.n).f.j(url);
                        break;
                    default:
                        i6.f_2.f(url, "p0");
                        normalized = ((gf.w_2) this.n).f.j(url);
                        break;
                }
                return normalized;
            }
            // Reached for kind 11 and any unlisted kind other than 0. It returns null when the
            // lookup on pubSnapshot.readingOrder gives nothing. A null W becomes width 0.
            default: {
                PublicationServiceContext context = (PublicationServiceContext) p;
                i6.f_2.f(context, "p0");
                // The companion receiver is only dereferenced. The service is built from the
                // context's manifest alone.
                PdfPositionsServiceCompanion factory = (PdfPositionsServiceCompanion) this.n;
                factory.getClass();
                Manifest pubSnapshot = context.manifest;
                // Only the first reading-order link is used, together with the table of contents.
                // With links A and B, the service gets A.
                Link sl =
                        (Link) CollectionsKt.firstOrNull(
                                pubSnapshot.readingOrder
                        );
                if (sl == null) {
                    return null;
                }
                Integer maxWidth = pubSnapshot.metadata.W;
                PdfPositionsService imageWidth =
                        new PdfPositionsService(
                                maxWidth != null ? maxWidth : 0,
                                pubSnapshot.tableOfContents,
                                sl
                        );
                return imageWidth;
            }
        }
    }
}
