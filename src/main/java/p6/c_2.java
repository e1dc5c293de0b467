package p6;

/** kotlin.jvm.functions.Function2 under its R8 name. */
@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
