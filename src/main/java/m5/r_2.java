/*
 * Exposes, as the static list a, the header names that HttpHeaders marks unsafe.
 */
package m5;

import java.util.List;

/** io.ktor.http.HttpHeaders (a = UnsafeHeadersList). */
public final class r_2 {
    public static final List a = io.ktor.http.HttpHeaders.INSTANCE.getUnsafeHeadersList();

    private r_2() {
    }
}
