package d8;

/** kotlin-reflect ClassId under its R8 name. */
public final class b_2 {
}
