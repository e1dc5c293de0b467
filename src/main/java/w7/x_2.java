package w7;

/** kotlin-reflect KotlinClassFinder. */
public interface x_2 {
}
