/*
 * One shared instance handles every Timestamp. Decoding hands the decoded string to
 * InstantParser.parse, and encoding writes the Timestamp's toString text.
 */
package org.readium.r2.shared.util;

import z9.m1;

/**
 * Timestamp 的序列化器：以文本形式读写。
 */
public final class TimestampSerializer implements w9.b_2<Timestamp> {

    public static final TimestampSerializer INSTANCE = new TimestampSerializer();

    /**
     * Descriptor created under the serial name Instant; getDescriptor returns this same object on
     * every call.
     */
    public static final m1 DESCRIPTOR = l9.c_2.a("Instant");

    @Override
    public final x9.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Timestamp deserialize(y9.c_2 decoder) {
        i6.f_2.f(decoder, "decoder");
        return InstantParser.parse(decoder.B());
    }

    @Override
    public final void serialize(y9.d_2 encoder, Timestamp value) {
        i6.f_2.f(encoder, "encoder");
        i6.f_2.f(value, "value");
        // Encoding reuses Timestamp.toString, so the serialized text is exactly the value's
        // display form.
        encoder.r(value.toString());
    }
}
