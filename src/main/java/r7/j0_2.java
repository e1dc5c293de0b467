/*
 * Holds a type parameter's resolver context, Java parameter, index and owner, set once by the
 * constructor.
 */
package r7;

/** kotlin-reflect LazyJavaTypeParameterDescriptor under its R8 name. */
public class j0_2 {
    public final q7.f_2 a;
    public final l7.e0_2 b;
    public final int c;
    public final f7.l_2 d;

    public j0_2(q7.f_2 context, l7.e0_2 typeParameter, int index, f7.l_2 owner) {
        this.a = context;
        this.b = typeParameter;
        this.c = index;
        this.d = owner;
    }
}
