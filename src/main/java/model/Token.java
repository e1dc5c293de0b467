package model;

/** A Readium string value (not inferred precisely) */
public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
