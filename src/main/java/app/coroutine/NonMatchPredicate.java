/*
 * Casts its one argument to Result and returns the boxed negation of Filters.isMatch, through a
 * single shared instance.
 */
package app.coroutine;

import filter.Filters;

import i6.f_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import result.Result;

// Accepts only the results that the filter does not match.
public final class NonMatchPredicate extends Lambda implements Function1 {
    /**
     * Arity 1 matches invoke's single argument, and the class keeps no fields of its own, so
     * callers can share this one instance.
     */
    public static final NonMatchPredicate INSTANCE = new NonMatchPredicate(1);

    @Override
    public final Object invoke(Object object) {
        Result result = (Result) object;

        f_2.f(result, "it");

        boolean isMatch = Filters.isMatch(result);

        return !isMatch;
    }

    public NonMatchPredicate(int arity) {
        super(arity);
    }
}
