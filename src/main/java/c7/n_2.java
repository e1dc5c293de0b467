package c7;

/** kotlin-reflect PrimitiveType under its R8 name (only used as a type here). */
public class n_2 {
}
