/*
 * Parses text into a Timestamp by trying three formats in turn and swallowing each failure, and
 * also returns the serializer for Timestamp.
 */
package org.readium.r2.shared.util;

import java.time.Instant;

/**
 * Timestamp 的伴生对象，负责解析文本与提供序列化器。
 */
public final class InstantParser {

    public final w9.b_2<Timestamp> serializer() {
        return TimestampSerializer.INSTANCE;
    }

    /** 定义伴生函数 parse. */
    public static Timestamp parse(String input) {
        i6.f_2.f(input, "input");
        Timestamp timestamp = null;
        p9.e_2 parsed = null;

        try {
            // First attempt: p9.d_2.b on the whole input; any exception leaves parsed null, so the
            // next form is tried.
            parsed = p9.d_2.b(p9.e_2.Companion, input);
        } catch (Exception e) {
            // ignore
        }

        if (parsed == null) {
            try {
                // Second attempt: a date-time value whose b is put into the zone held by p9.o_2.b
                // and then turned into an Instant.
                p9.k_2 dateTime = p9.i_2.a(p9.k_2.Companion, input);
                p9.o_2 timeZone = p9.o_2.b;
                Instant instant = dateTime.b.atZone(timeZone.a).toInstant();
                parsed = new p9.e_2(instant);
            } catch (Exception e) {
                // ignore
            }
        }

        if (parsed == null) {
            try {
                // Last attempt: a date alone, taken as the start of that day in the same zone.
                p9.h_2 date = p9.f_2.a(p9.h_2.Companion, input);
                p9.o_2 timeZone = p9.o_2.b;
                Instant instant = date.b.atStartOfDay(timeZone.a).toInstant();
                parsed = new p9.e_2(instant);
            } catch (Exception e) {
                // ignore
            }
        }

        if (parsed != null) {
            timestamp = new Timestamp(parsed);
        }

        // Null when all three attempts fail, so callers must handle a missing result.
        return timestamp;
    }


}
