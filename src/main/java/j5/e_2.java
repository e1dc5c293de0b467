package j5;

/** Ktor's HttpRequestData. */
public class e_2 {
}
