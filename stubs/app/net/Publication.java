package app.net;

import java.util.Map;

/**
 * Stands in for what Readium's EpubDeobfuscator knows of a publication: its identifier and, per
 * encryption algorithm, how many leading bytes are obfuscated.
 */
public final class Publication {
    public final String identifier;
    public final Map<String, Integer> obfuscationLengths;

    public Publication(String identifier, Map<String, Integer> obfuscationLengths) {
        this.identifier = identifier;
        this.obfuscationLengths = obfuscationLengths;
    }
}
