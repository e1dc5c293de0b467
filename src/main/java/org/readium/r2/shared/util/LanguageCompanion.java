/*
 * Only supplies the shared LanguageSerializer instance as the serializer for Language.
 */
package org.readium.r2.shared.util;

/**
 * Language 的伴生对象。
 */
public final class LanguageCompanion {

    public final w9.b_2<Language> serializer() {
        return LanguageSerializer.INSTANCE;
    }


}
