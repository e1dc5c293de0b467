package org.readium.r2.shared.util;

/** Stands in for Readium's Language (org.readium.r2.shared.util): a language by its BCP-47 code. */
public final class Language {
    public final String code;

    public Language(String code) {
        this.code = code;
    }
}
