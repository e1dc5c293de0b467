package ah;

import java.util.List;

/** Stands in for Readium's PdfPositionsService: page count, table of contents and the document link. */
public final class b_2 {
    public final int n;
    public final List toc;
    public final rf.p_2 b;

    public b_2(int pageCount, List toc, rf.p_2 link) {
        this.n = pageCount;
        this.toc = toc;
        this.b = link;
    }
}
