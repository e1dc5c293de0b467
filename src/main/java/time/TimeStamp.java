/*
 * Wraps one GMTDate in a final field set by the constructor.
 */
package time;

import io.ktor.util.date.GMTDate;

/** io.ktor.util.date.GMTDate. */
public final class TimeStamp {
    public final GMTDate date;

    public TimeStamp(GMTDate date) {
        this.date = date;
    }
}
