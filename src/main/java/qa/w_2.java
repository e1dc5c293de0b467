package qa;

/** okio's Timeout. */
public class w_2 extends okio.Timeout {
}
