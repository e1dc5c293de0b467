package q9;

/** kotlinx.datetime IncompleteLocalDate (a = year; d = set from a LocalDate). */
public final class g0_2 {
    public Integer a;
    public Integer month;
    public Integer day;

    public void d(p9.h_2 date) {
        a = date.b.getYear();
        month = date.b.getMonthValue();
        day = date.b.getDayOfMonth();
    }
}
