package u8;

/** kotlin-reflect KotlinType. */
public abstract class b0_2 {
}
