package t5;

/** A Ktor request value the engine keeps across a suspension (unidentified). */
public class b_2 {
}
