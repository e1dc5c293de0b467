package u8;

/** kotlin-reflect TypeProjection. */
public interface f1_2 {
}
