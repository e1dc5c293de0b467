package v6;

/** A kotlin-stdlib type the copies pass as an optional transformer (always null; no member is called). */
public interface j_2 {
}
