package q6;

/** kotlin.jvm.internal.Ref.BooleanRef under its R8 name (b the element). */
public final class t_2 {
    public boolean b;
}
