package app.sources;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeysLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final MemberProtoIndex source;
    public final MemberNamesScope owner;

    public KeysLambda(MemberProtoIndex source, MemberNamesScope owner, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    // Joins the keys of one of the source maps with the owner's extra names, picked by kind.
    public final Set keys() {
        int kind = this.kind;
        MemberNamesScope owner = this.owner;
        MemberProtoIndex source = this.source;
        // Kind 0 joins the function names with the owner's non-declared ones; every other kind joins
        // the property names with the owner's non-declared variable names.
        switch (kind) {
            case 0:
                return d6.y_2.c0(source.functionsByName.keySet(), owner.nonDeclaredFunctionNames());
            default:
                return d6.y_2.c0(source.propertiesByName.keySet(), owner.nonDeclaredVariableNames());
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
