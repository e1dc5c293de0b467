package org.readium.r2.streamer.parser.pdf;

/** Stands in for Readium's PdfPositionsService.Companion (org.readium.r2.streamer.parser.pdf): its create factory. */
public final class PdfPositionsServiceCompanion {
}
