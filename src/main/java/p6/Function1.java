package p6;

/** kotlin.jvm.functions.Function1 under a second name. */
public interface Function1 extends b_2 {
}
