package y8;

/** kotlin-reflect KotlinTypeMarker. */
public interface f_2 {
}
