/*
 * Converts a Language to and from one string holding its code, through a single shared instance
 * whose descriptor is named Language.
 */
package org.readium.r2.shared.util;

import z9.m1;

/**
 * 语言序列化器。
 */
public final class LanguageSerializer implements w9.b_2<Language> {

    /** 实例对象 */
    public static final LanguageSerializer INSTANCE = new LanguageSerializer();

    /** 描述对象 */
    public static final m1 DESCRIPTOR = l9.c_2.a("Language");

    @Override
    public final x9.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Language deserialize(y9.c_2 decoder) {
        i6.f_2.f(decoder, "decoder");
        // The decoded string becomes the code directly, with no checking or normalising here.
        return new Language(decoder.B());
    }

    @Override
    public final void serialize(y9.d_2 encoder, Language value) {
        i6.f_2.f(encoder, "encoder");
        i6.f_2.f(value, "value");
        // Writes only the code, which deserialize reads back into a new Language.
        encoder.r(value.code);
    }
}
