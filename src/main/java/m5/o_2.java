package m5;

/** Ktor HeadersBuilder. */
public final class o_2 {
}
