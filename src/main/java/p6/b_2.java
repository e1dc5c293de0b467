package p6;

/** kotlin.jvm.functions.Function1 under its R8 name. */
@SuppressWarnings("rawtypes")
public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
