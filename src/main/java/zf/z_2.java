package zf;

/** Readium Url. */
public final class z_2 {
}
