package v7;

/** kotlin-reflect TypeEnhancementInfo (a = qualifiers by index, or null). */
public final class r_2 {
    public java.util.Map a;
}
