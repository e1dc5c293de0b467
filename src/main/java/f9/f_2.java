package f9;

/** kotlin.text.MatchResult under its R8 name. */
public interface f_2 {
}
