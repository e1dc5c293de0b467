/*
 * Type-constructor equality bound to two callable members and a strictness flag. Equal keys match.
 * Two type parameters are compared by the shared Equivalence using both members. Any other pair
 * does not match.
 */
package routing;

import app.bookmarks.DeleteActionHandler;

import descriptors.CallableMember;
import descriptors.Declaration;
import descriptors.TypeParameter;

import equivalence.Equivalence;

import matching.TypeEquality;

import kotlin.jvm.internal.Intrinsics;

import types.TypeKey;

public final class ContextMatcher implements TypeEquality {
    public boolean strict;
    /**
     * first and second must hold CallableMember objects before matches runs, because each call
     * casts and null-checks them.
     */
    public Object first;
    public Object second;

    @Override
    public final boolean matches(TypeKey left, TypeKey right) {
        boolean strict = this.strict;
        CallableMember first = (CallableMember) this.first;
        CallableMember second = (CallableMember) this.second;
        Intrinsics.checkNotNullParameter(first, "$a");
        Intrinsics.checkNotNullParameter(second, "$b");
        Intrinsics.checkNotNullParameter(left, "c1");
        Intrinsics.checkNotNullParameter(right, "c2");
        boolean matched;
        // Equal keys match at once, without their declarations being read.
        if (Intrinsics.areEqual(left, right)) {
            matched = true;
        } else {
            Declaration leftDeclaration = left.getDeclaration();
            Declaration rightDeclaration = right.getDeclaration();
            // Only type parameters are compared further; anything else does not match.
            matched = leftDeclaration instanceof TypeParameter && rightDeclaration instanceof TypeParameter
                    ? Equivalence.INSTANCE.typeParametersEquivalent((TypeParameter) leftDeclaration, (TypeParameter) rightDeclaration, strict, new DeleteActionHandler(first, 2, second)) : false;
        }
        return matched;
    }
}
