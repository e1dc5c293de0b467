package p6;

/** kotlin.jvm.functions.Function0 under its R8 name. */
@SuppressWarnings("rawtypes")
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
