package history;

/** Readium Encryption (inferred): algorithm, compression, original length, profile, scheme */
public final class Revision {

    public Revision(String first, String second, Long number, String third, String fourth) {
    }
}
