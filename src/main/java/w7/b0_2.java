package w7;

/** kotlin-reflect KotlinJvmBinaryClass. */
public interface b0_2 {
}
