/*
 * Reads a sequence of two or three elements into an s_2 id, an optional extra and a trailing byte
 * payload. d() writes id first, then extra wrapped in an n0_2 only when present, then payload, so
 * the element order in both sizes matches the order read.
 */
package crypto.asn1;

import rc.f_2;

import vb.a1_2;
import vb.b0_2;
import vb.d1_2;
import vb.h_2;
import vb.n0_2;
import vb.p_2;
import vb.s_2;
import vb.t_2;
import vb.v_2;
import vb.y_2;

public final class ExtendedSeq extends p_2 {

    public final s_2 id;

    public final byte[] payload;

    public final f_2 extra;

    /** 构造函数 */
    public ExtendedSeq(y_2 seq) {
        // With two elements there is no extra, and the payload comes from index 1; extra stays
        // null, which d() uses to leave it out.
        if (seq.size() == 2) {
            this.id = s_2.A(seq.B(0));
            this.payload = t_2.y(seq.B(1)).b;
            this.extra = null;
            return;
        }

        // With three elements index 1 is the extra and the payload moves to index 2; any other
        // size, such as 1 or 4, throws.
        if (seq.size() == 3) {
            this.id = s_2.A(seq.B(0));
            this.extra = f_2.n((y_2) y_2.n.i(b0_2.z(seq.B(1)), false));
            this.payload = t_2.y(seq.B(2)).b;
        } else {
            throw new IllegalArgumentException("unknown sequence length: " + seq.size());
        }
    }

    @Override
    public final v_2 d() {
        var builder = new h_2(3);
        builder.a(id);

        if (extra != null) {
            builder.a(new n0_2(0, 1, extra, false));
        }

        builder.a(new a1_2(payload));
        var sequence = new d1_2(builder, 0);
        sequence.x = -1;
        return sequence;
    }
}
