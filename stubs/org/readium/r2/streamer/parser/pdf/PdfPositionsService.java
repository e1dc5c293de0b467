package org.readium.r2.streamer.parser.pdf;

import java.util.List;
import org.readium.r2.shared.publication.Link;

/** Stands in for Readium's PdfPositionsService: page count, table of contents and the document link. */
public final class PdfPositionsService {
    public final int n;
    public final List toc;
    public final Link b;

    public PdfPositionsService(int pageCount, List toc, Link link) {
        this.n = pageCount;
        this.toc = toc;
        this.b = link;
    }
}
