package ah;

import java.util.List;
import org.readium.r2.shared.publication.Link;

/** Stands in for Readium's PdfPositionsService: page count, table of contents and the document link. */
public final class b_2 {
    public final int n;
    public final List toc;
    public final Link b;

    public b_2(int pageCount, List toc, Link link) {
        this.n = pageCount;
        this.toc = toc;
        this.b = link;
    }
}
