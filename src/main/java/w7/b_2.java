package w7;

import java.util.ArrayList;

/** kotlin-reflect's visitor of one method: c its class visitor, b the annotations found; c(...) visits a parameter annotation. */
public class b_2 {
    public final d_2 c;
    public final ArrayList b;

    public b_2(d_2 owner, ArrayList annotations) {
        this.c = owner;
        this.b = annotations;
    }

    public l_2 c(int index, d8.b_2 classId, k7.a_2 source) {
        return c.a.q(classId, source, b);
    }

    public void a() {
    }
}
