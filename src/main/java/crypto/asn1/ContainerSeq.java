/*
 * Holds a two-part structure read from a y_2: element 0 becomes head and element 1 becomes tail,
 * and d() writes them back in that order into a new d1_2.
 */
package crypto.asn1;

import vb.b0_2;
import vb.d1_2;
import vb.g_2;
import vb.h_2;
import vb.n0_2;
import vb.p_2;
import vb.v_2;
import vb.y_2;

public final class ContainerSeq extends p_2 {

    public final TaggedByteSeq head;

    public final ExtendedSeq tail;

    /** 构造函数 */
    public ContainerSeq(y_2 seq) {
        g_2 first = seq.B(0);
        // Reuses element 0 as-is when it is already a TaggedByteSeq and converts it otherwise; a
        // null element leaves head null.
        this.head = first instanceof TaggedByteSeq tagged ? tagged : first != null ? new TaggedByteSeq(y_2.A(first)) : null;
        this.tail = new ExtendedSeq((y_2) y_2.n.i(b0_2.z(seq.B(1)), false));
    }

    @Override
    public final v_2 d() {
        var builder = new h_2(2);
        builder.a(head);

        if (tail != null) {
            builder.a(new n0_2(0, 1, tail, false));
        }

        var sequence = new d1_2(builder, 0);
        sequence.x = -1;
        return sequence;
    }
}
