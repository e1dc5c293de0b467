package q7;

/** kotlin-reflect LazyJavaAnnotations under its R8 name: b its context, x whether they are frozen. */
public class d_2 {
    public f_2 b;
    public boolean x;
}
