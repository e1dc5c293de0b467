package dom;

/** The HTML element of a Readium decoration template (what it renders for a decoration). */
public interface Element {
}
