package v8;

/** kotlin-reflect KotlinTypeRefiner under its R8 name. */
public class h_2 {
}
