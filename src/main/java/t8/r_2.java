package t8;

/** kotlin-reflect MemoizedFunctionToNotNull under its R8 name. */
@SuppressWarnings("rawtypes")
public interface r_2 extends kotlin.jvm.functions.Function1 {
}
