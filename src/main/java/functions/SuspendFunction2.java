package functions;

/** kotlin.jvm.functions.Function2, as a suspend lambda's type. */
public interface SuspendFunction2 extends p6.c_2 {
}
