package q7;

import java.util.Map;

/** kotlin-reflect LazyJavaTypeParameterResolver under its R8 name: a context, b owner, c first index, d indexes. */
public class g_2 {
    public f_2 a;
    public f7.l_2 b;
    public int c;
    public Map d;
}
