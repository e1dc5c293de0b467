/*
 * Adapts a Ktor StringValuesBuilder so that calling b appends values through its appendAll.
 */
package r5;

import java.util.List;

/** io.ktor.util.StringValuesBuilder (b = appendAll). */
public final class p_2 {
    public final io.ktor.util.StringValuesBuilder builder;

    public p_2(io.ktor.util.StringValuesBuilder builder) {
        this.builder = builder;
    }

    /**
     * Adds every value in the list under the one name.
     */
    public void b(String name, List values) {
        builder.appendAll(name, values);
    }
}
