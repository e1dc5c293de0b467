package w6;

/** kotlin.reflect.KVariance under its R8 name. */
public enum y_2 {
    INVARIANT,
    IN,
    OUT
}
