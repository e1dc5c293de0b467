package s9;

import java.util.List;

/** kotlinx-datetime's named-values field format: a = the field, b = the names from its minimum value on. */
public final class o_2 {
    public final x_2 a;
    public final List b;

    public o_2(x_2 field, List values) {
        this.a = field;
        this.b = values;
    }
}
