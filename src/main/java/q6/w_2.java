package q6;

/** kotlin.jvm.internal.Ref.ObjectRef under its R8 name (b the element). */
public final class w_2 {
    public Object b;
}
