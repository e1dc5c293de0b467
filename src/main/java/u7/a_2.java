package u7;

/** kotlin-reflect JavaAnnotation under its R8 name. */
public interface a_2 {
}
