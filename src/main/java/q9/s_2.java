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
            int year = fields.a.a;
            if (year > 9999) {
                out.append('+');
            }
            out.append(year < 0 ? "-" : "").append(String.format("%04d-%02d-%02dT", Math.abs(year), fields.a.month, fields.a.day));
            out.append(java.time.format.DateTimeFormatter.ISO_LOCAL_TIME.format(fields.b.value.a));
            out.append(fields.c.value.a.getId());
        }
    }
}
