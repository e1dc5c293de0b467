package p1;

/** A marker interface R8 merged into app.net.Helpers2 (no member is called). */
public interface c_2 {
}
