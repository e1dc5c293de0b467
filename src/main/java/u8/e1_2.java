package u8;

/** kotlin-reflect TypeParameterUpperBoundEraser. */
public final class e1_2 {
}
