/*
 * Adapts one target into a two-argument callback chosen by kind. invoke casts the target and both
 * arguments according to kind. Kind 0 adds a validated header, and kinds 1 and 2 pass a name and a
 * value list through forwardHeader. Kind 3 folds coroutine context elements into a count, and kind
 * 4 toggles flags across a set. Kind 5 only checks its arguments, and any other kind forwards a
 * tap point to a web view listener.
 */
package app.reader.web;

import android.graphics.PointF;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import okhttp3.Request;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import l9.a0_2;

import m5.c0_2;
import m5.r_2;

import org.readium.r2.navigator.R2WebView;

import q9.c1_2;

import r5.p_2;

import s9.v_2;

import app.net.KotlinClassAndHeaderChecks;

import org.readium.r2.shared.util.AbstractUri;

// Two-argument lambda; the kind picks the target and what invoke does.
public final class EventHandlerAdapter extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public EventHandlerAdapter(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 sends the pair to the i field of a c0_2 target. Every other kind, including 2, sends
     * it to the b method of a p_2 target.
     */
    public final void forwardHeader(String key, List values) {
        switch (this.kind) {
            case 1:
                i6.f_2.f(key, "key");
                i6.f_2.f(values, "values");
                ((c0_2) this.target).i.b(key, values);

                break;
            default:
                i6.f_2.f(key, "name");
                i6.f_2.f(values, "values");
                ((p_2) this.target).b(key, values);

                return;
        }
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Unit gate = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String key = (String) p;
                String value = (String) p2;
                i6.f_2.f(key, "key");
                i6.f_2.f(value, "value");
                List set = r_2.a;

                // A header named Content-Length is skipped. Other names and values are checked by
                // KotlinClassAndHeaderChecks and then added to a da.p_2 built from the request
                // builder's headers.
                if (!i6.f_2.a(key, "Content-Length")) {
                    Request.Builder headers = (Request.Builder) this.target;

                    headers.getClass();
                    da.p_2 builder = new da.p_2(headers.getHeaders$okhttp());
                    builder.getClass();
                    KotlinClassAndHeaderChecks.checkHeaderName(key);
                    KotlinClassAndHeaderChecks.checkHeaderValue(value, key);
                    builder.a(key, value);
                }

                return gate;
            }
            case 1:
                forwardHeader((String) p, (List) p2);
                return gate;
            case 2:
                forwardHeader((String) p, (List) p2);
                return gate;
            case 3: {
                // Each call handles one element. It is compared with the element of the same key
                // in access.n, and acc grows by one on a match. With acc 2, an equal element gives
                // 3 and a different one gives Integer.MIN_VALUE.
                int acc = ((Number) p).intValue();
                CoroutineContext.Element context = (CoroutineContext.Element) p2;

                CoroutineContext.Key<?> key = context.getKey();
                a0_2 access = (a0_2) this.target;

                CoroutineContext.Element real = access.n.get(key);
                if (key == Job.Key) {
                    Job active = (Job) real;
                    // Walk up through scope coroutines until the collector's job is reached.
                    Job currentKey = (Job) context;
                    // Skips scope coroutines of type m9.x_2. The walk stops at the expected job,
                    // at a null parent, or at the first job of another type.
                    for (; currentKey != null && currentKey != active && currentKey instanceof m9.x_2; currentKey = (Job) currentKey.getParent()) {
                    }

                    Job parent = currentKey;
                    if (parent != active) {
                        throw new IllegalStateException(
                                "Flow invariant is violated:\n" +
                                        "\t\tEmission from another coroutine is detected.\n" +
                                        "\t\tChild of " + parent + ", expected child of " + active + ".\n" +
                                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        );
                    }
                    // A matching Job adds one only when the collector has a job. If both are null,
                    // acc is returned unchanged.
                    if (active != null) {
                        acc = acc + 1;
                    }
                    return acc;
                }
                if (context != real) {
                    return Integer.MIN_VALUE;
                } else {
                    return acc + 1;
                }
            }
            case 4: {
                boolean changed = (boolean) (Boolean) p2;
                Iterator iterator = ((Set<c1_2>) ((v_2) this.target).c).iterator();
                while (iterator.hasNext()) {
                    c1_2 element = (c1_2) iterator.next();
                    // Each element's flag becomes changed XOR whether it is currently TRUE. With
                    // changed true, TRUE becomes false and false or null becomes true. With
                    // changed false, TRUE stays true and anything else becomes false.
                    Boolean newValue = changed != i6.f_2.a(
                            element.a.a.get(p),
                            Boolean.TRUE
                    );
                    element.a.a(p, newValue);
                }
                return gate;
            }
            case 5: {
                i6.f_2.f((AbstractUri) p, "url");
                i6.f_2.f((eg.r_2) p2, "error");
                return gate;
            }
            default:
                i6.f_2.f((View) p, "<anonymous parameter 0>");
                PointF point = (PointF) p2;
                i6.f_2.f(point, "point");

                // The tap is dropped when the web view has no listener. Otherwise the listener is
                // cast to ff.h_2 and e receives the point.
                ef.n_2 listener = ((R2WebView) this.target).getListener();
                if (listener != null) {
                    ((ff.h_2) listener).e(point);
                }

                return gate;
        }
    }
}
