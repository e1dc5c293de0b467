/*
 * Reads two or three byte strings from a sequence into first, an optional middle and last, each
 * passed through jb.b_2.s. d() writes first, then middle wrapped in an n0_2 only when it is
 * present, then last.
 */
package crypto.asn1;

import vb.a1_2;
import vb.b0_2;
import vb.d1_2;
import vb.h_2;
import vb.n0_2;
import vb.p_2;
import vb.t_2;
import vb.v_2;
import vb.y_2;

public final class TaggedByteSeq extends p_2 {

    public final byte[] first, middle, last;

    /** 构造函数 */
    public TaggedByteSeq(y_2 seq) {
        // Two elements mean no middle: last comes from index 1, and the null middle makes d() skip
        // it.
        if (seq.size() == 2) {
            this.first = jb.b_2.s(t_2.y(seq.B(0)).b);
            this.last = jb.b_2.s(t_2.y(seq.B(1)).b);
            this.middle = null;
            return;
        }
        if (seq.size() == 3) {
            this.first = jb.b_2.s(t_2.y(seq.B(0)).b);
            // The middle element is read through b0_2.z and t_2.z, not through t_2.y like the
            // outer two.
            this.middle = jb.b_2.s(t_2.z(b0_2.z(seq.B(1)), false).b);
            this.last = jb.b_2.s(t_2.y(seq.B(2)).b);
        } else {
            throw new IllegalArgumentException("unknown sequence length: " + seq.size());
        }

    }

    @Override
    public final v_2 d() {
        var builder = new h_2(3);
        builder.a(new a1_2(first));

        if (middle != null) {
            builder.a(new n0_2(0, 1, new a1_2(middle), false));
        }

        builder.a(new a1_2(last));
        var sequence = new d1_2(builder, 0);
        sequence.x = -1;
        return sequence;
    }
}
