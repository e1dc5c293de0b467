package matching;

/** kotlin-reflect KotlinTypeChecker.TypeConstructorEquality (t8.h_2) under the name routing.ContextMatcher gives it. */
public interface TypeEquality extends t8.h_2 {
    boolean matches(types.TypeKey left, types.TypeKey right);

    @Override
    default boolean a(u8.a1_2 left, u8.a1_2 right) {
        return matches((types.TypeKey) left, (types.TypeKey) right);
    }
}
