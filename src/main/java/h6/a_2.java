package h6;

/**
 * kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name. The decompiled lambdas only keep
 * COROUTINE_SUSPENDED in a typed local; the marker a suspended call returns is kotlin's own
 * (IntrinsicsKt.getCOROUTINE_SUSPENDED()).
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
