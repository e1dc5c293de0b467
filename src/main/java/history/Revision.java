package history;

/** Readium Encryption (inferred): algorithm, compression, original length, profile, scheme */
public final class Revision {
    public final String first;
    public final String second;
    public final Long number;
    public final String third;
    public final String fourth;

    public Revision(String first, String second, Long number, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
        this.fourth = fourth;
    }
}
