package u8;

/** kotlin-reflect ErasureTypeAttributes. */
public class c_2 {
}
