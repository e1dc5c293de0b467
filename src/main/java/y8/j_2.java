package y8;

/** kotlin-reflect TypeParameterMarker. */
public interface j_2 {
}
