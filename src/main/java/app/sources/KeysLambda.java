package app.sources;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeysLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final o_2 source;
    public final q_2 owner;

    public KeysLambda(o_2 source, q_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    // Joins the keys of one of the source maps with the owner's extra names, picked by kind.
    public final Set keys() {
        int kind = this.kind;
        q_2 owner = this.owner;
        o_2 source = this.source;
        // Kind 0 joins the keys of map a with owner.o(); every other kind joins the keys of map b
        // with owner.p().
        switch (kind) {
            case 0:
                return d6.y_2.c0(source.a.keySet(), owner.o());
            default:
                return d6.y_2.c0(source.b.keySet(), owner.p());
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call keys(), which makes the choice by kind itself.
        switch (kind) {
            case 0:
                return keys();
            default:
                return keys();
        }
    }
}
