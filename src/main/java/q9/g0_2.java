package q9;

/** kotlinx.datetime IncompleteLocalDate (a = year; d = set from a LocalDate). */
public final class g0_2 {
    public Integer a;
    public Integer month;
    public Integer day;

    public void d(p9.h_2 date) {
        a = date.a.getYear();
        month = date.a.getMonthValue();
        day = date.a.getDayOfMonth();
    }
}
