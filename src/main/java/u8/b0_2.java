package u8;

/** kotlin-reflect KotlinType (J0 = constructor, g = annotations). */
public abstract class b0_2 implements y8.f_2 {
    public abstract a1_2 J0();

    public abstract Object g();
}
