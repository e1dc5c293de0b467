package n7;

/** kotlin-reflect JavaTypeQualifiersByElementType. */
public final class z_2 {
}
