package ah;

/** Stands in for Readium's PdfPositionsService factory. */
public final class a_2 {
}
