package functions;

/** kotlin.jvm.functions.Function0. */
public interface Action extends p6.a_2 {
}
