package org.readium.r2.streamer.parser.pdf;

import java.util.List;
import org.readium.r2.shared.publication.Link;

/** Stands in for Readium's PdfPositionsService: page count, table of contents and the document link. */
public final class PdfPositionsService {
    public final int pageCount;
    public final List toc;
    public final Link link;

    public PdfPositionsService(int pageCount, List toc, Link link) {
        this.pageCount = pageCount;
        this.toc = toc;
        this.link = link;
    }
}
