/*
 * Wraps a p9.e_2 and orders and hashes by the Instant in its b field. It parcels that Instant as
 * one long of epoch milliseconds. Companion parses text into Timestamps, and the annotation ties
 * the class to TimestampSerializer for serialization.
 */
package org.readium.r2.shared.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.changelog.ChangelogLambda;

import java.time.Instant;

import parcel.IndexedCreator;

/**
 * Timestamp.
 */
@w9.h_2(with = TimestampSerializer.class)
public final class Timestamp implements Parcelable, Comparable<Timestamp> {

    public static final InstantParser Companion = new InstantParser();

    public final p9.e_2 instant;

    public Timestamp(p9.e_2 instant) {
        this.instant = instant;
    }

    /**
     * The parcel holds only the single long written by writeToParcel, so the Timestamp rebuilt
     * from it has millisecond precision at most.
     */
    public static final Parcelable.Creator<Timestamp> CREATOR = new IndexedCreator(3);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        i6.f_2.f(out, "out");
        Instant value = instant.b;
        long epochMillis;
        try {
            // toEpochMilli drops anything finer than a millisecond and throws ArithmeticException
            // for instants too far from 1970 to fit in a long.
            epochMillis = value.toEpochMilli();
        } catch (ArithmeticException e) {
            // 超出 long 范围时取边界值
            epochMillis = value.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        // An instant that overflowed is written as Long.MAX_VALUE or Long.MIN_VALUE, depending on
        // which side of the epoch it lies.
        out.writeLong(epochMillis);
    }

    @Override
    public final int hashCode() {
        return instant.b.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof Timestamp && i6.f_2.a(instant, ((Timestamp) obj).instant);
    }

    @Override
    public final int compareTo(Timestamp other) {
        i6.f_2.f(other, "other");
        // Orders by the underlying Instant, earlier first.
        return instant.b.compareTo(other.instant.b);
    }

    @Override
    public final String toString() {
        q9.s_2 format = q9.n_2.a;
        p9.q_2 offset = p9.q_2.b;
        i6.f_2.f(instant, "<this>");
        i6.f_2.f(format, "format");
        i6.f_2.f(offset, "offset");
        // The text comes from a ChangelogLambda built over instant and the offset p9.q_2.b, whose
        // result is then rendered with the format q9.n_2.a into a StringBuilder.
        ChangelogLambda builderAction = new ChangelogLambda(instant, 17, offset);
        q9.p_2 builder = new q9.p_2(new q9.q_2());
        builderAction.invoke(builder);
        var output = builder.a;
        StringBuilder sb = new StringBuilder();
        format.a.b.a(output, sb, false);
        var string = sb.toString();
        i6.f_2.e(string, "toString(...)");
        return string;
    }



}
