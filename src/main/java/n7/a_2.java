package n7;

/** kotlin-reflect AbstractAnnotationTypeQualifierResolver (b = extract the qualifiers of annotations). */
public class a_2 {
    public n7.z_2 b(n7.z_2 defaults, Object annotations) {
        return defaults;
    }
}
