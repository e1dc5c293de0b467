package q6;

/** kotlin.jvm.internal.Ref.IntRef under its R8 name (b = element). */
public final class u_2 {

    public int b;
}
