package q9;

/** kotlinx.datetime DateTimeFormat of DateTimeComponents (a = its actual format, whose b formats). */
public final class s_2 {
    public final Format a;

    public s_2(Format format) {
        this.a = format;
    }

    /** The actual format: b = its formatter structure. */
    public static final class Format {
        public final Formatter b = new Formatter();
    }

    /** Writes the date, time and offset of the components as ISO 8601 (a = format). */
    public static final class Formatter {
        public void a(q_2 fields, StringBuilder out, boolean minusNotRequired) {
            java.time.LocalDate date = java.time.LocalDate.of(fields.a.a, fields.a.month, fields.a.day);
            out.append(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(java.time.OffsetDateTime.of(date, fields.b.value.a, fields.c.value.a)));
        }
    }
}
